package com.quarenor.product;

/**
 * First In Search state codes.
 */
public class FisState {
  /**
   * The numbers do not follow declaration order: SUCCESS is 6, CONFIRM 7, NONE 8. Compare against
   * the constants, not by order.
   */
  public static final int STATE_FIRSTINSEARCH_CONFIRM = 7;
  public static final int STATE_FIRSTINSEARCH_NONE = 8;
  public static final int STATE_FIRSTINSEARCH_SUCCESS = 6;
}
