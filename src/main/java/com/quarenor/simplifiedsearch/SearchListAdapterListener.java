/*
 * Lets a holder given this listener, as promo rows are, remove a row from the adapter by position.
 */
package com.quarenor.simplifiedsearch;

public interface SearchListAdapterListener {

    void deleteViewHolder(int position);
}
