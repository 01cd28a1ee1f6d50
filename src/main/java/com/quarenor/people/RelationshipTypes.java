/*
 * Tests relationship-status strings and relation tag arrays, and rewrites a tag array when the
 * user votes yes or no. Status checks ignore case, while tag checks are exact, case-sensitive
 * matches against the array's contents. The two vote methods build their result through ArrayUtil
 * and reassign the local array. Callers must therefore store the returned array rather than rely
 * on the one they passed in.
 */
package com.quarenor.people;

import com.quarenor.util.ArrayUtil;

import java.util.Arrays;

public class RelationshipTypes {
	
	/**
	 * Calling equalsIgnoreCase on the argument means a null status throws NullPointerException,
	 * here and in the three checks below.
	 */
	public static boolean isSingleRelationShip(String relationshipStatus){
		return relationshipStatus.equalsIgnoreCase("single");
	}

	public static boolean isSeeingSomeoneRelationShip(String relationshipStatus){
		return relationshipStatus.equalsIgnoreCase("SEEING_SOMEONE");
	}

	public static boolean isMarriedRelationShip(String relationshipStatus){
		return relationshipStatus.equalsIgnoreCase("MARRIED");
	}

	public static boolean isSeeingSomeoneOrMarriedRelationShip(String relationshipStatus){
		return relationshipStatus.equalsIgnoreCase("SEEING_SOMEONE") || relationshipStatus.equalsIgnoreCase("MARRIED");
	}
	
	/**
	 * Arrays.asList on a null array throws NullPointerException, so every tag check needs a
	 * non-null array; an empty array simply gives false.
	 */
	public static boolean isBlockedRelation(String[] relation){
		return Arrays.asList(relation).contains("blocked");
	}

	/**
	 * The same tag string is also written literally in isNeedYourVoteRelation and both vote
	 * methods. Changing this value alone would make them disagree.
	 */
	public static String I_VOTE_YES = "ivoteyes";

	public static boolean isIlikeRelation(String[] relation){
		return Arrays.asList(relation).contains(I_VOTE_YES);
	}

	public static String OTHER_VOTE_YES = "othervoteyes";


	public static boolean islikesMeRelation(String[] relation){
		return Arrays.asList(relation).contains(RelationshipTypes.OTHER_VOTE_YES);
	}

	public static boolean isISuperLikeRelation(String[] relation){
		return Arrays.asList(relation).contains("isuperlike");
	}

	public static boolean isSuperLikeMeRelation(String[] relation){
		return Arrays.asList(relation).contains("othersuperlike");
	}


	public static boolean isMatchRelation(String[] relation){
		return Arrays.asList(relation).contains("match");
	}


	/**
	 * True only when the other side said yes and this user has voted neither yes nor no. For
	 * example {"othervoteyes"} gives true, but {"othervoteyes","ivoteno"} gives false.
	 */
	public static boolean isNeedYourVoteRelation(String[] relation){
		return Arrays.asList(relation).contains("othervoteyes") && !Arrays.asList(relation).contains("ivoteyes") && !Arrays.asList(relation).contains("ivoteno");
	}

	/**
	 * Example: {"othervoteyes","ivoteno"} gains "ivoteyes", loses "ivoteno", then gains "match",
	 * ending with othervoteyes, ivoteyes and match. Each step re-checks the current array, so
	 * calling it twice adds nothing new.
	 */
	public static String[] votingYesOnPerson(String[] relation) {

		if (!Arrays.asList(relation).contains("ivoteyes")) {
			relation = ArrayUtil.add(relation, "ivoteyes");
		}

		if (Arrays.asList(relation).contains("ivoteno")) {
			int indexOfIvoteno = ArrayUtil.indexOf(relation, "ivoteno");
			relation = ArrayUtil.remove(relation, indexOfIvoteno);
		}

		// A match is added only when the other side has already voted yes, and never twice.
		if (Arrays.asList(relation).contains("othervoteyes") && !Arrays.asList(relation).contains("match")) {
			relation = ArrayUtil.add(relation, "match");
		}

		return relation;
	}


	/**
	 * Example: {"ivoteyes","match","othervoteyes"} loses "ivoteyes", gains "ivoteno", then loses
	 * "match". It ends as othervoteyes plus ivoteno, so the other side's yes survives the unmatch.
	 */
	public static String[] votingNoOnPerson(String[] relation) {
		if (Arrays.asList(relation).contains("ivoteyes")) {
			int indexOfIvoteyes = ArrayUtil.indexOf(relation, "ivoteyes");
			relation = ArrayUtil.remove(relation, indexOfIvoteyes);
		}

		if (!Arrays.asList(relation).contains("ivoteno")) {
			relation = ArrayUtil.add(relation, "ivoteno");
		}

		if (Arrays.asList(relation).contains("match")) {
			int indexOfIvoteno = ArrayUtil.indexOf(relation, "match");
			relation = ArrayUtil.remove(relation, indexOfIvoteno);

			// Dropping a match restores "othervoteyes" if it is absent, since a match implies the
			// other side voted yes.
			if (!Arrays.asList(relation).contains("othervoteyes")) {
				relation = ArrayUtil.add(relation, "othervoteyes");
			}
		}
		return relation;
	}

	public static boolean isIdislikeRelation(String[] relation) {
		return Arrays.asList(relation).contains("ivoteno");
	}
}
