/*
 * Gives an event detail screen the LiveData for a single event looked up by id, along with the
 * repository's error holder. The repository itself is also exposed, and it is cleared when the
 * view model is cleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.EventRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

public class ShowEventDetailViewModel extends AndroidViewModel {

        private EventRepository eventRepository;
        private MutableLiveData<Error> errors;

        public ShowEventDetailViewModel(Application application) {
            super(application);
            eventRepository=new EventRepository((ExpressApplication) application);
            errors=eventRepository.getErrors();
        }

        /**
         * The id arrives as a string and is parsed with Integer.valueOf, which throws
         * NumberFormatException for null, non-numeric or out-of-int-range input.
         */
        public LiveData<Events> getEventId(String eventId) {
            return eventRepository.getEvent(Integer.valueOf(eventId));
        }

    public EventRepository getEventRepository() {
        return eventRepository;
    }



    @Override
        protected void onCleared() {
            eventRepository.clearRepository();
            super.onCleared();
        }
}
