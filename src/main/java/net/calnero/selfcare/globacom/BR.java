package net.calnero.selfcare.globacom;

public class BR {
  /**
   * The only constant declared here, always zero.
   */
  public static final int _all = 0;
}
