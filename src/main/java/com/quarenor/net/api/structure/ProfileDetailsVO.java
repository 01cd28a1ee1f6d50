package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * POJO class that contains all the details of a profile
 */
public class ProfileDetailsVO implements Serializable {

	private String lastOnline;

	private String myInformation;

	/**
	 * visitorsMonth and visitorsDay are strings kept as received; the class does no counting or
	 * parsing.
	 */
	private String visitorsMonth;

	private String visitorsDay;

	private ArrayList<ProfileDetailCategoryVO> details;

	/**
	 * isComplete and totalQuestions are independent. Nothing derives completeness from the
	 * question count or from details.
	 */
	private boolean isComplete;

	private int totalQuestions;

	/**
	 * Starts with an empty details list, so getDetails() is non-null for a fresh object;
	 * setDetails(null) still puts null back.
	 */
	public ProfileDetailsVO() {
		details = new ArrayList<ProfileDetailCategoryVO>();
	}

	/**
	 * @return the lastOnline
	 */
	public String getLastOnline() {
		return lastOnline;
	}

	/**
	 * @param lastOnline the lastOnline to set
	 */
	public void setLastOnline(String lastOnline) {
		this.lastOnline = lastOnline;
	}

	/**
	 * @return the myInformation
	 */
	public String getMyInformation() {
		return myInformation;
	}

	/**
	 * @param myInformation the myInformation to set
	 */
	public void setMyInformation(String myInformation) {
		this.myInformation = myInformation;
	}

	/**
	 * @return the visitorsMonth
	 */
	public String getVisitorsMonth() {
		return visitorsMonth;
	}

	/**
	 * @param visitorsMonth the visitorsMonth to set
	 */
	public void setVisitorsMonth(String visitorsMonth) {
		this.visitorsMonth = visitorsMonth;
	}

	/**
	 * @return the visitorsDay
	 */
	public String getVisitorsDay() {
		return visitorsDay;
	}

	/**
	 * @param visitorsDay the visitorsDay to set
	 */
	public void setVisitorsDay(String visitorsDay) {
		this.visitorsDay = visitorsDay;
	}

	/**
	 * @return the details
	 */
	public ArrayList<ProfileDetailCategoryVO> getDetails() {
		// Returns the live list, so edits made by the caller change this object.
		return details;
	}

	/**
	 * @param details the details to set
	 */
	public void setDetails(ArrayList<ProfileDetailCategoryVO> details) {
		this.details = details;
	}

	/**
	 * @return the isComplete
	 */
	public boolean isComplete() {
		return isComplete;
	}

	/**
	 * @param isComplete the isComplete to set
	 */
	public void setComplete(boolean isComplete) {
		this.isComplete = isComplete;
	}

	/**
	 * @return the totalQuestions
	 */
	public int getTotalQuestions() {
		return totalQuestions;
	}

	/**
	 * @param totalQuestions the totalQuestions to set
	 */
	public void setTotalQuestions(int totalQuestions) {
		this.totalQuestions = totalQuestions;
	}

}
