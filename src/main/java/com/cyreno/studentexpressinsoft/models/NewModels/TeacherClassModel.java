/*
 * A class that a teacher can pick, with its name, program id and a selection flag.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

public class TeacherClassModel {
    private String className;
    private String programmid;
   /**
    * This flag is public and false by default; it has no accessor, so callers read and write it
    * directly.
    */
   public boolean selected=false;

    public String getProgrammid() {
        return programmid;
    }

    public void setProgrammid(String programmid) {
        this.programmid = programmid;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
