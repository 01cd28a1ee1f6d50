/*
 * Contract for a row that shows a title and a value as text.
 */
package com.quarenor.simplifiedsearchfilter;

public interface SearchFilterOptionInterface {

    void setValue(String value);
    void setTitle(String title);



}
