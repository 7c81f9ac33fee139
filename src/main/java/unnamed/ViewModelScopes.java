package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope kept by each view model; its jobs run off the main thread. */
public final class ViewModelScopes {
    public static CoroutineScope viewModelScope(BaseViewModel model) {
        return model.scope;
    }
}
