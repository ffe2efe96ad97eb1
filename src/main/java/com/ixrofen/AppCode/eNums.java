/*
 * Declares an empty class that holds no constants or members.
 */
package com.ixrofen.AppCode;

public class eNums {

}
