/*
 * Integer product identifiers held as interface constants; the values are sparse and not declared
 * in numeric order.
 */
package com.quarenor.product;

/**
 * Product ids.
 */
public interface ProductId {
  int CREDITS = 0;
  int SPOTLIGHT = 2;
  int DISCOVER = 5;
  int GIFT = 11;
  int HIGHLIGHTEDMESSAGED = 19;

  int FIRSTINSEARCH = 26;

  int BOOST = 38;

  int STICKERS = 47;
  int MESSAGEBOMB = 46;

  int SUPERLIKE = 53;

  int SUPERLIKE_PHOTO = 55;
}
