/*
 * Compares cards by their type label, ignoring case, and USER cards also by userid.
 */
package com.quarenor.net.api.structure.search;

import com.quarenor.net.api.structure.PersonVO;

import java.io.Serializable;

public class SearchCardVO<T> implements Serializable {
	public String type;
	public T data;

	@Override
	public int hashCode() {
		// Needs a non-null type; USER hashes to the userid (42 gives 42), ENDOFRESULTS to 1,
		// others to identity, matching equals.
		return type.equalsIgnoreCase("ENDOFRESULTS") ? 1 : (type.equalsIgnoreCase("USER") ? ((PersonVO) data).getUserid() : super
				.hashCode()); // custom hashcode implementation
	}

	@Override
	public boolean equals(final Object o) {

		boolean result = false;

		if (o != null) {

			// same reference
			if (o == this) {
				result = true;
			}
			// test class
			else if (o instanceof SearchCardVO<?>) {
				// Other pairings, even two distinct cards of another type, stay unequal; USER data
				// must be a PersonVO or the cast throws.
				if (type.equalsIgnoreCase("ENDOFRESULTS")
						&& ((SearchCardVO<?>) o).type.equalsIgnoreCase("ENDOFRESULTS")) {
					result = true;
				}
				else if (type.equalsIgnoreCase("USER")
						&& ((SearchCardVO<?>) o).type.equalsIgnoreCase("USER")) {
					// now we compare by relevant content
					final PersonVO current = (PersonVO) this.data;
					final PersonVO compare = (PersonVO) ((SearchCardVO<?>) o).data;

					result = current.getUserid() == compare.getUserid();
				}
			}
		}

		return result;
	}
}
