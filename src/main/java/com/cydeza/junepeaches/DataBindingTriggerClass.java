/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydeza.junepeaches;

public class DataBindingTriggerClass {
}
