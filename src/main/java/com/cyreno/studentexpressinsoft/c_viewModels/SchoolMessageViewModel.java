/*
 * Exposes the school message list and the repository's error holder to a screen. Both are fetched
 * once in the constructor, and the getters return those same objects. On clear, the repository is
 * unregistered from its bus and then cleared, before the framework's own cleanup runs.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.SchoolMessageRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class SchoolMessageViewModel extends AndroidViewModel {

    private SchoolMessageRepository schoolMessageRepository;
    private LiveData<List<SchoolMessage>> schoolDetailLiveData;
    private MutableLiveData<Error> error;

    public SchoolMessageViewModel(Application application) {
        super(application);
        // The cast requires the Application to be ExpressApplication, otherwise construction
        // throws ClassCastException.
        schoolMessageRepository=new SchoolMessageRepository((ExpressApplication)application);
        schoolDetailLiveData=schoolMessageRepository.getAllSchoolMessages();
        error=schoolMessageRepository.getErrors();
    }

    public LiveData<List<SchoolMessage>> getSchoolDetailLiveData() {
        return schoolDetailLiveData;
    }

    public MutableLiveData<Error> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        schoolMessageRepository.unregisterBus();
        schoolMessageRepository.clearRepository();
        super.onCleared();
    }
}
