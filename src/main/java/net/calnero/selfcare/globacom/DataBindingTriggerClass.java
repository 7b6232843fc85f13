/*
 * Declares an empty public class with no fields or methods.
 */
package net.calnero.selfcare.globacom;

public class DataBindingTriggerClass {
}
