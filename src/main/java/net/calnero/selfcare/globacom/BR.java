/*
 * Holds a single integer constant, _all, fixed at zero.
 */
package net.calnero.selfcare.globacom;

public class BR {
  public static final int _all = 0;
}
