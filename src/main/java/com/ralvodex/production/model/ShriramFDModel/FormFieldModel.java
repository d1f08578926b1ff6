/*
 * Each field maps from JSON by the exact key strings below, so keys spelled FieldLable,
 * MandotoryField and PreviousFormFiledID must stay spelled that way for Gson to match them.
 * Lookups go by getFormFieldID. The limits, options and labels are input for showing and checking
 * the field, and setFieldValue sets the one value meant to change before the form is posted back.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One field of a workflow form, by FormFieldID (step one: 20291 amount, 20292 interest payout,
 * 20293 tenure, 20294 rate, 20295 maturity instruction, 20296 TDS, 20297 nominee). FieldValue is what
 * is sent back; the rest describes how the field is shown and checked.
 */
public class FormFieldModel {

    /**
     * Primitive int, so a missing key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("FormFieldID")
    private int formFieldID;
    /**
     * Also defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("FormID")
    private int formID;
    /**
     * Label and Name come from separate keys and need not match.
     */
    @Expose
    @SerializedName("FieldLable")
    private String fieldLable;
    /**
     * Starts as whatever the server sent, possibly null. Set it before the form is posted back.
     */
    @Expose
    @SerializedName("FieldValue")
    private String fieldValue;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("ImageLink")
    private String imageLink;
    /**
     * FieldType is a free string with no enum behind it here, so compare it exactly as sent.
     */
    @Expose
    @SerializedName("FieldType")
    private String fieldType;
    /**
     * DefaultValue is never copied into FieldValue by this class. A caller who wants the default
     * as the entry must copy it.
     */
    @Expose
    @SerializedName("DefaultValue")
    private String defaultValue;
    @Expose
    @SerializedName("Alignment")
    private String alignment;
    /**
     * Boxed, so an absent Length is null, and unboxing it into an int throws NullPointerException.
     * Test for null first.
     */
    @Expose
    @SerializedName("Length")
    private Integer length;
    /**
     * ListQuery is carried as text and never run by this class.
     */
    @Expose
    @SerializedName("ListQuery")
    private String listQuery;
    /**
     * MaxValue and MinValue are text, so numeric limits need parsing. For example,
     * Double.parseDouble("5000") gives 5000.0, and a blank value throws NumberFormatException.
     */
    @Expose
    @SerializedName("MaxValue")
    private String maxValue;
    @Expose
    @SerializedName("MinValue")
    private String minValue;
    @Expose
    @SerializedName("PlaceHolder")
    private String placeHolder;
    /**
     * Boxed like Length and RowID, so it is null when the reply omits it.
     */
    @Expose
    @SerializedName("PreviousFormFiledID")
    private Integer previousFormFiledID;
    @Expose
    @SerializedName("RowID")
    private Integer rowID;
    @Expose
    @SerializedName("StyleName")
    private String styleName;
    /**
     * ValidationMessage is plain text, and no check in this class produces or uses it.
     */
    @Expose
    @SerializedName("ValidationMessage")
    private String validationMessage;
    /**
     * False when the key is absent, so a field counts as optional unless the reply says otherwise.
     */
    @Expose
    @SerializedName("MandotoryField")
    private boolean mandotoryField;
    /**
     * Null for fields sent without choices, so check it before calling getOptions.
     */
    @Expose
    @SerializedName("FormFieldOptionsModel")
    private FormFieldOptionsModel formFieldOptionsModel;

    public int getFormFieldID() {
        return formFieldID;
    }

    public void setFormFieldID(int formFieldID) {
        this.formFieldID = formFieldID;
    }

    public int getFormID() {
        return formID;
    }

    public void setFormID(int formID) {
        this.formID = formID;
    }

    public String getFieldLable() {
        return fieldLable;
    }

    public void setFieldLable(String fieldLable) {
        this.fieldLable = fieldLable;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public String getListQuery() {
        return listQuery;
    }

    public void setListQuery(String listQuery) {
        this.listQuery = listQuery;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public Integer getPreviousFormFiledID() {
        return previousFormFiledID;
    }

    public void setPreviousFormFiledID(Integer previousFormFiledID) {
        this.previousFormFiledID = previousFormFiledID;
    }

    public Integer getRowID() {
        return rowID;
    }

    public void setRowID(Integer rowID) {
        this.rowID = rowID;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }

    public boolean isMandotoryField() {
        return mandotoryField;
    }

    public void setMandotoryField(boolean mandotoryField) {
        this.mandotoryField = mandotoryField;
    }

    public FormFieldOptionsModel getFormFieldOptionsModel() {
        return formFieldOptionsModel;
    }

    public void setFormFieldOptionsModel(FormFieldOptionsModel formFieldOptionsModel) {
        this.formFieldOptionsModel = formFieldOptionsModel;
    }
}
