/*
 * Holds one file attached to an assignment: its URL, name and type, the student reg no and
 * assignment id it belongs to, and a local database id. The empty constructor lets Gson build
 * these when it fills Assignment.document. The five-argument constructor never sets docDbId, so
 * docDbId stays 0 until setDocDbId is called.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class AssignmentDocument {
    private int docDbId;
    private String documenturl;
    private String documentname;
    private String doctype;
    private String stdRegno;
    private String assignmentId;

    public AssignmentDocument() {
    }

    public AssignmentDocument(String documenturl, String documentname, String doctype, String stdRegno, String assignmentId) {
        this.documenturl = documenturl;
        this.documentname = documentname;
        this.doctype = doctype;
        this.stdRegno = stdRegno;
        this.assignmentId = assignmentId;
    }

    public int getDocDbId() {
        return docDbId;
    }

    public void setDocDbId(int docDbId) {
        this.docDbId = docDbId;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public String getDocumentname() {
        return documentname;
    }

    public void setDocumentname(String documentname) {
        this.documentname = documentname;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getStdRegno() {
        return stdRegno;
    }

    public void setStdRegno(String stdRegno) {
        this.stdRegno = stdRegno;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AssignmentDocument){
            AssignmentDocument d=(AssignmentDocument)obj;
            return(docDbId==d.docDbId
                    && getDocumenturl()!=null && getDocumenturl().equals(d.documenturl) && getDoctype()!=null && getDoctype().equals(d.doctype)
                    && assignmentId !=null && assignmentId.equals(d.assignmentId) && stdRegno !=null && stdRegno.equals(d.stdRegno));
        }else{
            return false;
        }
    }
}
