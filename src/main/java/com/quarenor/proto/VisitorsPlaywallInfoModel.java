/*
 * Serializable bean holding visitor paywall data: a total visitor count, an unlock count and two
 * untyped rule fields, each reached through a plain getter and setter.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class VisitorsPlaywallInfoModel implements Serializable  {

	@Expose
	private int visitorTotalCount;
	@Expose
	private int unlockCount;
	/**
	 * Typed Object, so Gson fills rule and ruleMapping with its generic structures (maps, lists,
	 * strings, Doubles or Booleans) and callers must cast what they get back.
	 */
	@Expose
	private Object rule;
	@Expose
	private Object ruleMapping;

	/**
	 * The visitorTotalCount
	 */
	public int getVisitorTotalCount() {
		return visitorTotalCount;
	}

	/**
	 * Sets the visitorTotalCount
	 */
	public void setVisitorTotalCount(int newVisitorTotalCount) {
		visitorTotalCount = newVisitorTotalCount;
	}

	/**
	 * The unlockCount
	 */
	public int getUnlockCount() {
		return unlockCount;
	}

	/**
	 * Sets the unlockCount
	 */
	public void setUnlockCount(int newUnlockCount) {
		unlockCount = newUnlockCount;
	}

	/**
	 * The rule
	 */
	public Object getRule() {
		return rule;
	}

	/**
	 * Sets the rule
	 */
	public void setRule(Object newRule) {
		rule = newRule;
	}

	/**
	 * The ruleMapping
	 */
	public Object getRuleMapping() {
		return ruleMapping;
	}

	/**
	 * Sets the ruleMapping
	 */
	public void setRuleMapping(Object newRuleMapping) {
		ruleMapping = newRuleMapping;
	}

}
