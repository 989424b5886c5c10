package com.cyreno.studentexpressinsoft.a_infrastructure;

/**
 * Base for responses; objId is copied from the request so each repository handles only its own
 * replies. A response without an operationError succeeded.
 */
public class ServiceResponse {
    public String objId;
    public String operationError;

    public String getOperationError() {
        return operationError;
    }

    public void setOperationError(String operationError) {
        this.operationError = operationError;
    }

    public boolean didSuceed() {
        // Only null means success; any message that is set, even an empty one, marks failure.
        return operationError == null;
    }
}
