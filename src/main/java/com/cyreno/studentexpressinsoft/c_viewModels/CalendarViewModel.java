/*
 * Backs the calendar screen with an EventRepository built from the application. It re-exposes the
 * repository's current-date and error LiveData. Event lists are requested per month and year on
 * demand. onCleared pauses, unregisters and clears the repository, in that order, before the base
 * cleanup.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.EventRepository;
import com.cyreno.studentexpressinsoft.d_repository.EventRepository.MyDate;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class CalendarViewModel extends AndroidViewModel {
    private EventRepository eventRepository;
    private MutableLiveData<MyDate> currentDate;
    private MutableLiveData<Error> errors;
    public CalendarViewModel(@NonNull Application application) {
        super(application);
        eventRepository = new EventRepository((ExpressApplication) application);
        currentDate = eventRepository.getCurrentDate();
        errors = eventRepository.getErrors();
    }

    /**
     * Nothing is cached here, so each call returns whatever LiveData the repository gives for that
     * month and year.
     */
    public LiveData<List<Events>> getEventist(int month, int year){
        return eventRepository.getEvents(month,year);
    }

    @Override
    protected void onCleared() {
        eventRepository.pauserepository();
        eventRepository.unregisterBus();
        eventRepository.clearRepository();
        super.onCleared();
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public MutableLiveData<MyDate> getCurrentDate() {
        return currentDate;
    }
}
