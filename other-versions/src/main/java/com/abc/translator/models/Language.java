/*
 * Holds one language entry as a mutable, serializable value: display name, code, flag, a selection
 * state and top/recent markers. The single constructor fills defaults from a bit mask and fixes id
 * to 0, flag to null and code to an empty string, so those three are the same for every instance
 * built by it. equals compares all seven fields, hashCode folds all seven into its result, and
 * setSelected and setIsRecent change fields that feed both.
 */
package com.abc.translator.models;

import com.google.android.gms.internal.ads.sv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Language implements Serializable {

    private String code;

    private int id;

    private String name;

    public final Integer getIsRecent() {
        return isRecent;
    }

    public final void setIsRecent(Integer isRecent) {
        this.isRecent = isRecent;
    }

    private String flag;

    private Boolean selected;

    private Integer isTop;

    private Integer isRecent;


    /**
     * Worked example: mask 18 (16 + 2) gives selected FALSE and name "" while isTop keeps its
     * argument. isRecent takes no argument at all: it is null unless bit 64 is set, in which case
     * it is 0.
     */
    public Language(String name, Boolean selected, Integer isTop, int defaultsMask) {
        Integer zero = 0;
        // each bit of defaultsMask picks the default value for one argument
        Boolean selectedValue = (defaultsMask & 16) != 0 ? Boolean.FALSE : selected;
        String nameValue = (defaultsMask & 2) != 0 ? "" : name;
        Integer isTopValue = (defaultsMask & 32) != 0 ? zero : isTop;
        Integer isRecentValue = (defaultsMask & 64) == 0 ? null : zero;
        this.id = 0;
        this.name = nameValue;
        this.flag = null;
        this.code = "";
        this.selected = selectedValue;
        this.isTop = isTopValue;
        this.isRecent = isRecentValue;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        // Fields are compared with null-tolerant equality, so two instances with a null flag and a
        // null isRecent can still be equal.
        if (this.id == language.id && Intrinsics.areEqual(this.name, language.name) && Intrinsics.areEqual(this.flag, language.flag) && Intrinsics.areEqual(this.code, language.code) && Intrinsics.areEqual(this.selected, language.selected) && Intrinsics.areEqual(this.isTop, language.isTop) && Intrinsics.areEqual(this.isRecent, language.isRecent)) {
            return true;
        }
        return false;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * Folds the fields in the same order equals checks them, with name and code mixed in through
     * sv.j and every other step multiplying by 31. A null flag, selected, isTop or isRecent adds
     * 0. Because selected and isRecent have setters, changing them alters the hash of an instance
     * already stored in a hash-based collection.
     */
    public final int hashCode() {
        int nameHash = sv.j(this.name, this.id * 31, 31);
        String flagValue = this.flag;
        int codeHash = sv.j(this.code, (nameHash + (flagValue == null ? 0 : flagValue.hashCode())) * 31, 31);
        Boolean selectedValue = this.selected;
        int isRecentHash = 0;
        int selectedHash = (codeHash + (selectedValue == null ? 0 : selectedValue.hashCode())) * 31;
        Integer isTopValue = this.isTop;
        int isTopHash = (selectedHash + (isTopValue == null ? 0 : isTopValue.hashCode())) * 31;
        Integer isRecentValue = this.isRecent;
        if (isRecentValue != null) {
            isRecentHash = isRecentValue.hashCode();
        }
        return isTopHash + isRecentHash;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final String toString() {
        return "Language(id=" + this.id + ", name=" + this.name + ", flag=" + this.flag + ", code=" + this.code + ", selected=" + this.selected + ", isTop=" + this.isTop + ", isRecent=" + this.isRecent + ')';
    }

    public final Integer getIsTop() {
        return this.isTop;
    }
}
