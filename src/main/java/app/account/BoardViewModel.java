package app.account;

import androidx.lifecycle.ViewModel;

/** The board's view model (DefaultProvider kind 6 builds it; its callers use only the constructor). */
public final class BoardViewModel extends ViewModel {
}
