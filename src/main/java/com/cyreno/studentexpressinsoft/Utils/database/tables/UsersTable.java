/*
 * Holds the profile of the signed-in account in one mutable object: login identity (userId,
 * UserName, imageUrl, isStudent, userType), the student's placement (regno, rollno, board, level,
 * faculty, program, semester), the public profile block, and contact and family details. The
 * private fields have both getters and setters; the public block from dob_nep to active has
 * getters only, so it is written either directly or by Gson.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

/**
 * The logged-in user (a student of a parent's account, or a teacher). Gson fills every field from
 * the JSON key of the same name; userType is set by the app. userId is the primary key. The
 * student profile fields from dob_nep to active are public, so callers may use either the field
 * or its getter.
 */
public class UsersTable {
    /**
     * No default is given here, so userId stays null on a new object until it is set or filled
     * from JSON.
     */
    private String userId;
    /**
     * The field name starts with a capital U, so Gson matches the JSON key "UserName" and not
     * "userName", while the accessors are named getUserName and setUserName.
     */
    private String UserName;
    private String imageUrl;
    /**
     * An int flag, not a boolean, so a new object reads 0; which values mark a student depends on
     * the data, not on this class.
     */
    private int isStudent;
    private String regno;
    private String gender;
    private String rollno;
    private String boardId;
    private String levelid;
    private String facultyId;
    private String programId;
    private String semester;
    /**
     * From here to active the fields are public and have no setters: code assigns them directly,
     * and Gson writes them by reflection just as it does the private ones.
     */
    public String dob_nep;
    public String dob_eng;
    public String classname;
    public String section;
    public String faculty;
    public String studentimage;
    public String studenttype;
    public String house;
    public String routeid;
    public String routeDiscription;
    public String mobileNo;
    public String active;
    /**
     * Gson maps fields by name, so the order in which they are declared here has no effect on
     * parsing.
     */
    private String userType;
    private String permanentaddress;
    private String temporaryaddress;
    private String email;
    private String citizenshipno;
    private String dateofjoin;
    private String department;
    private String designation;
    private String fathername;
    private String mothername;

    /**
     * Leaves every String null and isStudent 0; Gson builds the object with this constructor and
     * then sets the fields found in the JSON.
     */
    public UsersTable() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter is userName and the field is UserName; because the case differs, the plain
     * assignment writes the field and not the parameter.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(int isStudent) {
        this.isStudent = isStudent;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getLevelid() {
        return levelid;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public String getActive() {
        return active;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPermanentaddress() {
        return permanentaddress;
    }

    public void setPermanentaddress(String permanentaddress) {
        this.permanentaddress = permanentaddress;
    }

    public String getTemporaryaddress() {
        return temporaryaddress;
    }

    public void setTemporaryaddress(String temporaryaddress) {
        this.temporaryaddress = temporaryaddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCitizenshipno() {
        return citizenshipno;
    }

    public void setCitizenshipno(String citizenshipno) {
        this.citizenshipno = citizenshipno;
    }

    public String getDateofjoin() {
        return dateofjoin;
    }

    public void setDateofjoin(String dateofjoin) {
        this.dateofjoin = dateofjoin;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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
}
