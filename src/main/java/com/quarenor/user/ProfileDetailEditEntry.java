/*
 * Describes one editable profile field: an id, a label, a type string matching one of the
 * constants, option maps and an untyped value. The two value methods turn that value into text.
 * getValueAsString gives a raw form, and getValueToDisplay gives a user-facing form that depends
 * on both the value's runtime class and the type. Callers must store a value whose class matches
 * the type, because the display path casts by type.
 */
package com.quarenor.user;

import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This is used for editing profile details
 */
public class ProfileDetailEditEntry implements Serializable {

    /**
     * Accepted type strings; getValueToDisplay branches only on DATE, JOB and LOCATION, and every
     * other type falls back to toString.
     */
    public static final String SELECT_SINGLE = "select_single";
    public static final String SELECT_MULTIPLE = "select_multiple";
    public static final String DATE = "date";
    public static final String LOCATION = "location";
    public static final String JOB = "job";
    public static final String TEXT = "text";

    private String id;
    private String label;
    private String type;
    /**
     * Defaults to 0 and is not enforced anywhere in this class.
     */
    private int maxSelectedOptions;
    private String optionClearsAllElse;

    /**
     * Its runtime class must fit the type: a Long for DATE, a JobModel for JOB and a LocationModel
     * for LOCATION. A HashMap is joined as a list of selections.
     */
    private Object value;

    private Map<String,String> possibleOptions;
    private Map<String,String> selectedOptions;

    /**
     * Yields "" for null or an empty toString, otherwise toString. A HashMap value therefore comes
     * out in map form, such as "{a=Red}", unlike in getValueToDisplay.
     */
    public String getValueAsString(){
        if(value==null||value.toString().length()==0){
            return "";
        }
        else {
            return value.toString();
        }
    }

    public String getValueToDisplay() {
        String result;
        // The map check comes before the empty check, so an empty HashMap gives "" rather than
        // "...". Values are joined in HashMap iteration order, for example Red and Blue giving
        // "Red, Blue". Other Map classes skip this branch and fall through to toString.
        if(value instanceof HashMap) {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = ((HashMap)value).values().iterator();
            while (iterator.hasNext()) {
                builder.append(iterator.next());
                if (iterator.hasNext()) {
                    builder.append(", ");
                }
            }
            result = builder.toString();
        }
        else if(value==null||value.toString().length()==0){
            result = "...";
        }
        else{
            // The type must be non-null here; for a non-empty, non-map value a null type throws
            // NullPointerException.
            if(type.equals(DATE)){
                // value is in seconds
                Date date = new Date(((long) value) * 1000L);
                // Casting the Object to long requires a boxed Long, so an Integer throws
                // ClassCastException. For example, 86400 seconds becomes 86400000 ms, shown as the
                // long date for 2 January 1970 (UTC) in the default locale and time zone.
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
                result = dateFormat.format(date);
            }
            else{
                if(type.equals(JOB)){
                    // Throws ClassCastException if a JOB entry holds anything other than a
                    // JobModel; the same holds for LOCATION below.
                    JobModel jobModel = (JobModel)value;
                    result = jobModel.getJob();
                }
                else{
                    if(type.equals(LOCATION)){
                        LocationModel locationModel = (LocationModel)value;
                        result = locationModel.getName();
                    }
                    else {
                        result = value.toString();
                    }
                }
            }
        }

        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMaxSelectedOptions() {
        return maxSelectedOptions;
    }

    public void setMaxSelectedOptions(int maxSelectedOptions) {
        this.maxSelectedOptions = maxSelectedOptions;
    }

    public Map<String, String> getPossibleOptions() {
        return possibleOptions;
    }

    public void setPossibleOptions(Map<String, String> possibleOptions) {
        this.possibleOptions = possibleOptions;
    }

    public Map<String, String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(Map<String, String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getOptionClearsAllElse() {
        return optionClearsAllElse;
    }

    public void setOptionClearsAllElse(String optionClearsAllElse) {
        this.optionClearsAllElse = optionClearsAllElse;
    }
}
