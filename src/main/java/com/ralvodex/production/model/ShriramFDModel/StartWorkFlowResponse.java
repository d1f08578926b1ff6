/*
 * Gson fills this from the reply. The caller shows getForm, keeps getWorkflowInstanceModel and
 * getWorkflowId, and puts them with the filled form into a GetNextFormRequest, whose reply comes
 * back as this class again.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of StartWorkflow (and of GetNextForm for the next step): the workflow, the run and
 * the form to fill.
 */
public class StartWorkFlowResponse {

    /**
     * Primitive int, so a reply without WorkflowId reads as 0.
     */
    @Expose
    @SerializedName("WorkflowId")
    private int workflowId;
    @Expose
    @SerializedName("Workflow")
    private Workflow workflow;
    @Expose
    @SerializedName("Form")
    private Form form;
    /**
     * Keep this object between steps, because replacing it loses the WorkflowInstanceId that links
     * later forms to the same run.
     */
    @Expose
    @SerializedName("WorkflowInstanceModel")
    private WorkflowInstanceModel workflowInstanceModel;

    public int getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(int workflowId) {
        this.workflowId = workflowId;
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public WorkflowInstanceModel getWorkflowInstanceModel() {
        return workflowInstanceModel;
    }

    public void setWorkflowInstanceModel(WorkflowInstanceModel workflowInstanceModel) {
        this.workflowInstanceModel = workflowInstanceModel;
    }
}
