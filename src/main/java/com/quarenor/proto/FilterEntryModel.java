/*
 * Describes one filter as sent by the server: an id, a label, a type and a name, the options
 * currently selected, the options a user may pick from, a cap on selections and a free-form extra
 * string. Gson reads and writes the @Expose fields. Getters return the stored values, and setters
 * assign only when the new value differs.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Filter entry with its selected and possible options
 */
public class FilterEntryModel implements Serializable
{
    @Expose private int id;
    @Expose private String label;
    @Expose private String type;
    @Expose private String name;
    /**
     * The class does not tie selectedOptions to possibleOptions or to maxSelectedOptions, so any
     * rule linking them is left to callers.
     */
    @Expose private String[] selectedOptions;
    @Expose private FilterPairModel[] possibleOptions;
    @Expose private int maxSelectedOptions;
    @Expose private String extraData;
    
    public int getId()
    {
        return id;
    }
    
    public void setId(int newId)
    {
        if (this.id != newId)
        {
            this.id = newId;
        }
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public void setLabel(String newLabel)
    {
        if (this.label != newLabel)
        {
            this.label = newLabel;
        }
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(String newType)
    {
        if (this.type != newType)
        {
            this.type = newType;
        }
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String newName)
    {
        if (this.name != newName)
        {
            this.name = newName;
        }
    }
    
    /**
     * Returns the stored array itself rather than a copy, so changes a caller makes to it also
     * change this model.
     */
    public String[] getSelectedOptions()
    {
        return selectedOptions;
    }
    
    public void setSelectedOptions(String[] newSelectedOptions)
    {
        // Compares array references only: passing the same array again is skipped, and any other
        // array replaces the field.
        if (this.selectedOptions != newSelectedOptions)
        {
            this.selectedOptions = newSelectedOptions;
        }
    }
    
    public FilterPairModel[] getPossibleOptions()
    {
        return possibleOptions;
    }
    
    public void setPossibleOptions(FilterPairModel[] newPossibleOptions)
    {
        if (this.possibleOptions != newPossibleOptions)
        {
            this.possibleOptions = newPossibleOptions;
        }
    }
    
    public int getMaxSelectedOptions()
    {
        return maxSelectedOptions;
    }
    
    public void setMaxSelectedOptions(int newMaxSelectedOptions)
    {
        if (this.maxSelectedOptions != newMaxSelectedOptions)
        {
            this.maxSelectedOptions = newMaxSelectedOptions;
        }
    }
    
    public String getExtraData()
    {
        return extraData;
    }
    
    public void setExtraData(String newExtraData)
    {
        if (this.extraData != newExtraData)
        {
            this.extraData = newExtraData;
        }
    }
}
