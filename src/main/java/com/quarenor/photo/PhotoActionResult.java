/*
 * Value object holding the outcome of a photo action: the photo id, a success flag, the person
 * after the change, and optionally the photo type, a liked flag and a relation array. Four
 * constructors cover the combinations, and any field a constructor does not take is set to null or
 * false.
 */
package com.quarenor.photo;

import com.quarenor.proto.PersonModel;

public class PhotoActionResult {
    public final long photoid;
    public final boolean success;
    public final PersonModel person;
    public final String photoType;
    public final boolean likedUser;
    /**
     * Stores the caller's array reference as given, so later changes to that array show through
     * this field.
     */
    public final String[] relation;

    public PhotoActionResult(long photoid, String photoType, boolean success, PersonModel person, boolean likedUser, String[] relation) {
        this.photoid = photoid;
        this.photoType = photoType;
        this.success = success;
        this.person = person;
        this.likedUser = likedUser;
        this.relation = relation;
    }

    /**
     * Used by movePhoto, which reports the photo's new type here.
     */
    public PhotoActionResult(long photoid, String photoType, boolean success, PersonModel person) {
        this.photoid = photoid;
        this.photoType = photoType;
        this.success = success;
        this.person = person;
        this.likedUser = false;
        this.relation = null;
    }

    public PhotoActionResult(long photoid, boolean success, PersonModel person) {
        this.photoid = photoid;
        this.person = person;
        this.photoType = null;
        this.success = success;
        this.likedUser = false;
        this.relation = null;
    }

    public PhotoActionResult(long photoid, boolean success, PersonModel person, boolean likedUser, String[] relation) {
        this.photoid = photoid;
        this.person = person;
        this.photoType = null;
        this.success = success;
        this.likedUser = likedUser;
        this.relation = relation;
    }
}
