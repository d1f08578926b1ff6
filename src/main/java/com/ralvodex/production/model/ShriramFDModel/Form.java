/*
 * Gson reads a form from a StartWorkflow or GetNextForm reply, its fields get their FieldValue
 * set, and the same object can go back inside GetNextFormRequest.
 */
package com.ralvodex.production.model.ShriramFDModel;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A workflow form: its fields and how the web form would show and post it.
 */
public class Form {

    /**
     * Name, Description, ImageLink, ActionMethod and ActionMethodParameters are kept as received,
     * and nothing here checks or parses them.
     */
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("ImageLink")
    private String imageLink;
    /**
     * ActionMethodParameters is one raw string, and this class does not split it into name-value
     * pairs.
     */
    @Expose
    @SerializedName("ActionMethod")
    private String actionMethod;
    @Expose
    @SerializedName("ActionMethodParameters")
    private String actionMethodParameters;
    /**
     * Field order follows the JSON array. The list is null when the key is missing, so a form with
     * no fields must be checked before looping.
     */
    @Expose
    @SerializedName("FormFieldModel")
    private List<FormFieldModel> formFieldModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getActionMethod() {
        return actionMethod;
    }

    public void setActionMethod(String actionMethod) {
        this.actionMethod = actionMethod;
    }

    public String getActionMethodParameters() {
        return actionMethodParameters;
    }

    public void setActionMethodParameters(String actionMethodParameters) {
        this.actionMethodParameters = actionMethodParameters;
    }

    public List<FormFieldModel> getFormFieldModel() {
        return formFieldModel;
    }

    public void setFormFieldModel(List<FormFieldModel> formFieldModel) {
        this.formFieldModel = formFieldModel;
    }
}
