/*
 * Creates one instance of each live service, passing the application to each constructor. The
 * created objects are not kept by this class.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import com.cyreno.studentexpressinsoft.Service.Firebase.LiveFirebaseMessService;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

public class Module
{

    public static  void register(ExpressApplication application)
    {
        new LiveAccountService(application);
        new LiveLibraryService(application);
        new LiveSchoolService(application);
        new LiveStudentService(application);
        new LiveFirebaseMessService(application);
        new LiveBusService(application);
        new LiveChatService(application);
        new LiveTeacherService(application);
    }
}
