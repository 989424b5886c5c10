/*
 * Holds one student's record: identity, enrolment ids, class placement, contact details, bus route
 * and an attendance status. Gson fills it from JSON through the SerializedName keys, or callers
 * use the positional constructor, and values are read through getters. Nothing is computed or
 * validated: getters return stored values and setters overwrite them. Several facts are kept in
 * two fields, such as imageUrl and studentimage, semester and semId, and section and secId, and
 * nothing keeps each pair consistent. Some fields are public and can be written directly,
 * bypassing the setters.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class TeacherStudentTable {
    /**
     * dbId is set by neither constructor, so it stays 0 until setDbId or a JSON key named dbId
     * supplies it.
     */
    private int dbId;
    /**
     * These six fields share one declaration with no annotations, so with Gson's default naming
     * they are read from keys that match the names exactly; the long constructor sets none of
     * them.
     */
    private String address,dateofbirth_n,mobileno,phoneno,fathername,mothername;
    /**
     * The key "ukid" fills userId; no constructor sets it, so it comes only from JSON or
     * setUserId.
     */
    @SerializedName("ukid")
    private String  userId;
    /**
     * The key "studentname" fills UserName, whose capital U is the field's actual name;
     * getUserName and setUserName use it.
     */
    @SerializedName("studentname")
    private String UserName;
    /**
     * AttendanceStatus has no annotation and no constructor sets it; with Gson's default naming it
     * is read only from a key spelled "AttendanceStatus", and otherwise it is written through
     * setAttendanceStatus.
     */
    private String AttendanceStatus;
    @SerializedName("imageurl")
    private String imageUrl;
    /**
     * isStudent is an int rather than a boolean, so callers compare numbers, and 0 is also what a
     * record holds when the value was never set.
     */
    private int isStudent;
    private String regno;
    private String gender;
    @SerializedName("rollnumber")
    private String rollno;
    @SerializedName("boardid")
    private String boardId;
    @SerializedName("levelid")
    private String levelid;
    @SerializedName("facultyid")
    private String facultyId;
    @SerializedName("programid")
    private String programId;
    private String semester;
    /**
     * These fields are public, so they can be read and written directly as well as through their
     * getters and setters, and Gson fills them from keys matching their names.
     */
    public String dob_nep;
    public String dob_eng;
    public String classname;
    public String section;
    public String faculty;
    public String studentimage;
    public String studenttype;
    public String house;
    /**
     * The JSON key "busroute" fills routeid; routeDiscription has no annotation and is read only
     * from a key spelled exactly that way.
     */
    @SerializedName("busroute")
    public String routeid;
    public String routeDiscription;
    private String semId;
    private String secId;

    public TeacherStudentTable() {
    }

    /**
     * Takes 23 values positionally. The last two arrive as secId then semId, the reverse of their
     * field declaration order, and since both are Strings a swapped call compiles. dbId, userId,
     * AttendanceStatus and the six contact fields stay null or 0.
     */
    public TeacherStudentTable(String userName, String imageUrl, int isStudent, String regno, String gender, String rollno, String boardId, String levelid, String facultyId, String programId, String semester, String dob_nep, String dob_eng, String classname, String section, String faculty, String studentimage, String studenttype, String house, String routeid, String routeDiscription,String secId,String semId) {
        UserName = userName;
        this.imageUrl = imageUrl;
        this.isStudent = isStudent;
        this.regno = regno;
        this.gender = gender;
        this.rollno = rollno;
        this.boardId = boardId;
        this.levelid = levelid;
        this.facultyId = facultyId;
        this.programId = programId;
        this.semester = semester;
        this.dob_nep = dob_nep;
        this.dob_eng = dob_eng;
        this.classname = classname;
        this.section = section;
        this.faculty = faculty;
        this.studentimage = studentimage;
        this.studenttype = studenttype;
        this.house = house;
        this.routeid = routeid;
        this.routeDiscription = routeDiscription;
        this.semId = semId;
        this.secId = secId;
    }

    public String getFathername() {
        return fathername;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public String getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public String getDateofbirth_n() {
        return dateofbirth_n;
    }

    public void setDateofbirth_n(String dateofbirth_n) {
        this.dateofbirth_n = dateofbirth_n;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getSemId() {
        return semId;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsStudent(int isStudent) {
        this.isStudent = isStudent;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setDob_nep(String dob_nep) {
        this.dob_nep = dob_nep;
    }

    public void setDob_eng(String dob_eng) {
        this.dob_eng = dob_eng;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public void setStudenttype(String studenttype) {
        this.studenttype = studenttype;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setRouteDiscription(String routeDiscription) {
        this.routeDiscription = routeDiscription;
    }


    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsStudent() {
        return isStudent;
    }

    public String getRegno() {
        return regno;
    }

    public String getGender() {
        return gender;
    }

    public String getRollno() {
        return rollno;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getLevelid() {
        return levelid;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getSemester() {
        return semester;
    }

    public String getDob_nep() {
        return dob_nep;
    }

    public String getDob_eng() {
        return dob_eng;
    }

    public String getClassname() {
        return classname;
    }

    public String getSection() {
        return section;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public String getStudenttype() {
        return studenttype;
    }

    public String getHouse() {
        return house;
    }

    public String getRouteid() {
        return routeid;
    }

    public String getRouteDiscription() {
        return routeDiscription;
    }
}
