/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.abc.translator;

public class DataBindingTriggerClass {

}
