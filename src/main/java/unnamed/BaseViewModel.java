package unnamed;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Base of the app's view models: the Application as context and the scope of its jobs. */
public abstract class BaseViewModel {
    public final Context context;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    public BaseViewModel(Application application) {
        this.context = application;
    }

    public void onCleared() {
    }
}
