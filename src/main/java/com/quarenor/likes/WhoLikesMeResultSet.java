/*
 * Holds one page of people who liked the user, split into super likes, inside-filter and
 * outside-filter lists, plus the user's own person, rule and rule definition. The display methods
 * treat the three lists as one flat sequence in that order. A header slot comes before a section
 * whenever that section's header position method returns 0 or more. entireList fills those slots
 * with null and totalSize counts them, while getActualPositionByType maps a flat position back to
 * an index within one list for remove and the three section checks. All three lists must be set
 * before any of these methods is used.
 */
package com.quarenor.likes;

import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.rules.RuleDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WhoLikesMeResultSet implements Serializable{

    private List<PersonModel> superLikes, insideFilter, outsideFilter;
    private PersonModel personModel;
    private RuleModel ruleModel;
    private RuleDefinition ruleDefinition;
    /**
     * Type codes given to getActualPositionByType to choose which list a match is reported for.
     */
    private static int TYPE_SUPER_LIKE = 1, TYPE_INSIDE_FILTER = 2, TYPE_OUTSIDE_FILTER = 3;

    /**
     * Page size that WhoLikesMeUseCase passes as the limit for every listing and next-person
     * request.
     */
    public static int MAX_PER_PAGE = 30;

    public WhoLikesMeResultSet() {

    }

    /**
     * Null entries mark header slots. For example, 2 super likes, 3 inside and 1 outside give
     * [null, s0, s1, null, i0, i1, i2, null, o0], nine entries, the same as totalSize.
     */
    public List<PersonModel> entireList() {
        List<PersonModel> entireList = new ArrayList<>();
        if (this.getSuperLikesHeaderPosition() >= 0) {
            entireList.add(null);
        }
        entireList.addAll(this.superLikes);
        if (this.getInsideFilterHeaderPosition() >= 0) {
            entireList.add(null);
        }
        entireList.addAll(this.insideFilter);
        if (this.getOutsideFilterHeaderPosition() >= 0) {
            entireList.add(null);
        }
        entireList.addAll(this.outsideFilter);
        return entireList;
    }

    /**
     * Returns the person taken from whichever list holds the flat position, or null when the
     * position is a header or past the end. Header positions are recomputed from list sizes, so
     * they shift after a removal.
     */
    public PersonModel remove(int position) {
        PersonModel removed = null;
        int posType = getActualPositionByType(TYPE_SUPER_LIKE, position);
        if (posType >= 0) { //super like
            removed = superLikes.remove(posType);
        } else {
            posType = getActualPositionByType(TYPE_INSIDE_FILTER, position);
            if (posType >= 0) { //inside filter
                removed = insideFilter.remove(posType);
            } else {
                posType = getActualPositionByType(TYPE_OUTSIDE_FILTER, position);
                if (posType >= 0) {
                    removed = outsideFilter.remove(posType);
                }
            }

        }
        return removed;
    }

    /**
     * The order is inside filter, outside filter, then super likes, which differs from the display
     * order; each id is the decimal string of getUserid.
     */
    public String[] toExclude() {
        String[] excludeUserIds = new String[insideFilter.size() + outsideFilter.size() + superLikes.size()];
        int count = 0;
        for (PersonModel personModel : this.insideFilter) {
            excludeUserIds[count++] = String.valueOf(personModel.getUserid());
        }
        for (PersonModel personModel : this.outsideFilter) {
            excludeUserIds[count++] = String.valueOf(personModel.getUserid());
        }
        for (PersonModel personModel : this.superLikes) {
            excludeUserIds[count++] = String.valueOf(personModel.getUserid());
        }
        return excludeUserIds;
    }

    public boolean canSeeLikes() {
        // Likes are visible when no rule definition is set or its type equals
        // RuleDefinition.TYPE_NONE; a set definition must return a non-null type, or equals
        // throws.
        return ruleDefinition == null || ruleDefinition.getType().equals(RuleDefinition.TYPE_NONE);
    }

    /**
     * Super likes get a header at 0 whenever that list is non-empty.
     */
    public int getSuperLikesHeaderPosition() {
        return superLikes.size() <= 0 ? -1 : 0;
    }

    public int getInsideFilterHeaderPosition() {
        int pos = -1;
        // The inside-filter header exists only when super likes come before it; with no super
        // likes the inside list starts at 0 with no header. With 2 super likes the header sits at
        // 0 + 2 + 1 = 3, after the super header and both entries.
        if (!insideFilter.isEmpty() && !superLikes.isEmpty()) {
            int superLikesHeaderPos = getSuperLikesHeaderPosition();
            if (superLikesHeaderPos >= 0) {
                pos = superLikesHeaderPos + superLikes.size() + 1;
            } else {
                pos = superLikes.size();
            }
        }
        return pos;
    }

    public int getOutsideFilterHeaderPosition() {
        int pos = -1;
        // An outside header needs at least one earlier section; when only the outside list is
        // non-empty it starts at 0 without a header.
        if (!outsideFilter.isEmpty() && (!superLikes.isEmpty() || !insideFilter.isEmpty())) {
            if (!superLikes.isEmpty() && insideFilter.isEmpty()) {
                int superLikesHeaderPos = getSuperLikesHeaderPosition();
                if (superLikesHeaderPos >= 0) {
                    pos = superLikesHeaderPos + superLikes.size() + 1;
                } else {
                    pos = superLikes.size();
                }
            } else if (superLikes.isEmpty() && !insideFilter.isEmpty()) {
                int insideFilterHeaderPos = getInsideFilterHeaderPosition();
                if (insideFilterHeaderPos >= 0) {
                    pos = insideFilterHeaderPos + insideFilter.size() + 1;
                } else {
                    pos = insideFilter.size();
                }
            } else {
                // Both earlier sections are present here, so the header follows the inside header
                // and its entries; for 2 super likes and 3 inside people that is 3 + 3 + 1 = 7.
                int insideFilterHeaderPos = getInsideFilterHeaderPosition();
                if (insideFilterHeaderPos >= 0) {
                    pos = insideFilterHeaderPos + insideFilter.size() + 1;
                } else {
                    int superLikesHeaderPos = getSuperLikesHeaderPosition();
                    if (superLikesHeaderPos >= 0) {
                        pos = superLikesHeaderPos + superLikes.size() + insideFilter.size() + 1;
                    } else {
                        pos = superLikes.size() + insideFilter.size();
                    }
                }

            }
        }
        return pos;
    }

    /**
     * Adds one per existing header to the three list sizes, using the same checks as entireList,
     * so it always equals entireList().size().
     */
    public int totalSize() {
        int total = 0;
        total = this.insideFilter.size() + this.outsideFilter.size() + this.superLikes.size();
        if (this.getSuperLikesHeaderPosition() >= 0) {
            total++;
        }
        if (this.getInsideFilterHeaderPosition() >= 0) {
            total++;
        }
        if (this.getOutsideFilterHeaderPosition() >= 0) {
            total++;
        }
        return total;
    }
    /**
     * Returns true only when the flat position is a super like entry, not a header or another
     * section.
     */
    public boolean getSuperLikePosition(int position) {
        int superLikePosition = getActualPositionByType(TYPE_SUPER_LIKE, position);
        return superLikePosition >= 0;
    }

    public boolean isInsideFilter(int pos) {
        int insideFilterPosition = getActualPositionByType(TYPE_INSIDE_FILTER, pos);
        return insideFilterPosition >= 0;
    }

    public boolean isOutsideFilter(int pos) {
        int outsideFilter = getActualPositionByType(TYPE_OUTSIDE_FILTER, pos);
        return outsideFilter >= 0;
    }


    /**
     * Walks the sections in display order, subtracting each header slot and each passed list's
     * size from pos. When pos falls inside a list, it returns that index if the list matches the
     * type and -1 otherwise. With no super likes, 3 inside and 2 outside, position 4 passes the
     * inside list (4 - 3 = 1), drops the outside header (0) and returns 0 for TYPE_OUTSIDE_FILTER.
     */
    private int getActualPositionByType(int type, int pos) {
        int superLikesHeaderPos = getSuperLikesHeaderPosition();

        if (superLikesHeaderPos >= 0) {
            // A super header makes position 0 become -1, which is below the super likes size, so
            // the header itself yields -1 for every type.
            pos -= 1;
        }

        if (!superLikes.isEmpty()) {

            if (pos < superLikes.size()) {
                if (type == TYPE_SUPER_LIKE) {
                    return pos;
                } else {
                    return -1;
                }
            }
            pos = pos - superLikes.size();
        }

        int insideFilterHeaderPos = getInsideFilterHeaderPosition();

        if (insideFilterHeaderPos >=0) {
            pos -= 1; //remove the header
        }
        if (!insideFilter.isEmpty()) {
            if (pos < insideFilter.size()) {
                if (type == TYPE_INSIDE_FILTER) {
                    return pos;
                } else {
                    return -1;
                }
            }
            pos = pos - insideFilter.size();
        }

        int outsideFilterHeaderPos = getOutsideFilterHeaderPosition();

        if (outsideFilterHeaderPos >=0) {
            pos -= 1; //remove the header
        }

        if (!outsideFilter.isEmpty()) {
            if (pos < outsideFilter.size()) {
                if (type == TYPE_OUTSIDE_FILTER) {
                    return pos;
                } else {
                    return -1;
                }
            }
            pos = pos - outsideFilter.size();
        }
        // Reached only when pos lies past the last entry.
        return -1;
    }

    /**
     * The getters return the stored lists themselves, so changes made through them show up in the
     * header and position methods.
     */
    public List<PersonModel> getInsideFilter() {
        return insideFilter;
    }

    public void setInsideFilter(List<PersonModel> insideFilter) {
        this.insideFilter = insideFilter;
    }

    public List<PersonModel> getOutsideFilter() {
        return outsideFilter;
    }

    public void setOutsideFilter(List<PersonModel> outsideFilter) {
        this.outsideFilter = outsideFilter;
    }

    public PersonModel getPersonModel() {
        return personModel;
    }

    public void setPersonModel(PersonModel personModel) {
        this.personModel = personModel;
    }

    public RuleModel getRuleModel() {
        return ruleModel;
    }

    public void setRuleModel(RuleModel ruleModel) {
        this.ruleModel = ruleModel;
    }

    public RuleDefinition getRuleDefinition() {
        return ruleDefinition;
    }

    public void setRuleDefinition(RuleDefinition ruleDefinition) {
        this.ruleDefinition = ruleDefinition;
    }

    public List<PersonModel> getSuperLikes() {
        return superLikes;
    }

    public void setSuperLikes(List<PersonModel> superLikes) {
        this.superLikes = superLikes;
    }
}
