/*
 * Lists five question categories, each with a name equal to its constant and a value equal to its
 * ordinal.
 */
package com.quarenor.proto;

public enum QaQuestionCategoryEnum{

            SEX("SEX", 0),
            DATING("DATING", 1),
            LIFESTYLE("LIFESTYLE", 2),
            ETHICS("ETHICS", 3),
            RELIGION("RELIGION", 4);

private final int value;

private final String name;

QaQuestionCategoryEnum(final String name, final int value){
        this.value=value;
        this.name=name;
        }

public int getValue(){
        return value;
        }

public String getName(){
        return name;
        }

/**
 * The greedy ^\w+_ drops everything up to the last underscore, so A_B_C yields C; the current
 * names have none and return unchanged.
 */
public String getNameWithoutPrefix(){
        return name.replaceAll("^\\w+_","");
        }

        }
