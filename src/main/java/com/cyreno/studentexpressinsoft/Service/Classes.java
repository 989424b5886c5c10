/*
 * Holds the syllabus and exam-term lookups. Unlike the other service groups, these requests extend
 * no base request class and no class here sets an objId. The responses use the default
 * constructor, so their lists start null.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.ExamTerm;
import com.cyreno.studentexpressinsoft.models.Syllabus;

import java.util.List;

public class Classes {
    private Classes() {
    }

    public static class SyallabusResponse extends ServiceResponse {
        public List<Syllabus> academicsyllabus;

    }

    public static class SyallabusRequest {
        /**
         * The class number is an int here, for example 5, not a String.
         */
        public int stdClass;

        public SyallabusRequest(int stdClass) {
            this.stdClass = stdClass;
        }

    }

    public static class ExamtermResponse extends ServiceResponse {
        public List<ExamTerm> examterms;
    }

    public static class ExamTermRequest {
        public String token;
        public String edYear;

        public ExamTermRequest(String token, String edyear) {
            this.token = token;
            this.edYear = edyear;
        }
    }

    /**
     * Declares no fields, so its instances carry no parameters.
     */
    public static class ExamRoutineRequest {
    }

}
