/*
 * Carries one class a teacher handles: program, section and semester ids and names plus a
 * subject-wise attendance string. Gson fills it through the SerializedName keys, or callers use
 * the positional constructor. It implements Parcelable so it can be passed between Android
 * components: writeToParcel writes dbid and then nine strings, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. A field added or moved has to change in
 * both places at the same position, or values shift into the wrong fields on the receiving side.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherClass implements Parcelable {
    /**
     * dbid has no annotation and neither public constructor sets it, so it is 0 until setDbid or a
     * "dbid" JSON key assigns it; it is still written to and read from the parcel.
     */
    private int dbid;
    @SerializedName("programcode")
    private String programmid;
    @SerializedName("programname")
    private String className;
    /**
     * teacherId and classId have no SerializedName, so with Gson's default naming they are read
     * from keys spelled exactly like the fields.
     */
    private String teacherId;
    @SerializedName("sectioncode")
    private String secId;
    @SerializedName("sectionname")
    private String sec;
    private String classId;
    @SerializedName("semname")
    private String semester;
    @SerializedName("semcode")
    private String semesterId;
    @SerializedName("subjectwiseattendance")
    private String subWiseAttendance;
    public TeacherClass() {
    }

    /**
     * The parameters run teacherId, programmid, className, classId, sec, secId, semester,
     * semesterId, subWiseAttendance, which differs from the field declaration order. All nine are
     * Strings, so a misordered call still compiles.
     */
    public TeacherClass(String teacherId, String programmid, String className, String classId, String sec, String secId, String semester, String semesterId,String subWiseAttendance) {
        this.teacherId = teacherId;
        this.programmid = programmid;
        this.className = className;
        this.classId = classId;
        this.sec = sec;
        this.secId = secId;
        this.semester = semester;
        this.semesterId = semesterId;
        this.subWiseAttendance = subWiseAttendance;
    }

    /**
     * Reads one int and then nine strings in exactly the order writeToParcel writes them; a parcel
     * written in a different order would, for example, put programmid's text into teacherId.
     */
    protected TeacherClass(Parcel in) {
        dbid = in.readInt();
        teacherId = in.readString();
        programmid = in.readString();
        className = in.readString();
        classId = in.readString();
        sec = in.readString();
        secId = in.readString();
        semester = in.readString();
        semesterId = in.readString();
        subWiseAttendance = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<TeacherClass> CREATOR = new Creator<TeacherClass>() {
        @Override
        public TeacherClass createFromParcel(Parcel in) {
            return new TeacherClass(in);
        }

        @Override
        public TeacherClass[] newArray(int size) {
            return new TeacherClass[size];
        }
    };

    public String getSubWiseAttendance() {
        return subWiseAttendance;
    }

    public void setSubWiseAttendance(String subWiseAttendance) {
        this.subWiseAttendance = subWiseAttendance;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSec() {
        return sec;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dbid);
        dest.writeString(teacherId);
        dest.writeString(programmid);
        dest.writeString(className);
        dest.writeString(classId);
        dest.writeString(sec);
        dest.writeString(secId);
        dest.writeString(semester);
        dest.writeString(semesterId);
        dest.writeString(subWiseAttendance);
    }
}
