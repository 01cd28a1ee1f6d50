/*
 * Holds one cached who-likes-you page split into super-likes, people inside the filter and people
 * outside it; the getters hand out the live lists, which callers clear and refill in place.
 */
package com.quarenor.likes.cache;

import com.quarenor.net.api.structure.PersonVO;

import java.util.ArrayList;
import java.util.List;

public class WhoLikesMeResultSetVO {
    private List<PersonVO> superLikes = new ArrayList<>();
    private List<PersonVO> insideFilter = new ArrayList<>();
    private List<PersonVO> outsideFilter = new ArrayList<>();

    public List<PersonVO> getInsideFilter() {
        return insideFilter;
    }

    public List<PersonVO> getOutsideFilter() {
        return outsideFilter;
    }

    public List<PersonVO> getSuperLikes() {
        return superLikes;
    }

    public List<PersonVO> entireList() {
        // A new list ordered super-likes, then inside, then outside; changing it leaves the three
        // stored lists untouched.
        List<PersonVO> entireList = new ArrayList<>(superLikes);
        entireList.addAll(insideFilter);
        entireList.addAll(outsideFilter);
        return entireList;
    }
}
