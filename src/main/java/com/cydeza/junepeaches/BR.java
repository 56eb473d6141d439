/*
 * Declares a single binding variable id, _all, equal to zero.
 */
package com.cydeza.junepeaches;

public class BR {
  public static final int _all = 0;
}
