/*
 * Single-method contract for switching an implementing fragment to a different person id, with a
 * finish flag.
 */
package com.quarenor.theirprofile;

public interface UpdatablePersonFragment {

    void updateWithNewPersonId(int newPersonId, boolean finishFragment);

}
