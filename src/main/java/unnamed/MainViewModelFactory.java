/*
 * Builds a fresh MainViewModel whenever Koin asks for one. ViewModelModule registers it as a
 * factory, so no instance is shared between requests. invoke only casts Koin's untyped arguments
 * and calls create.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.jallenia.wifi.ui.main.MainViewModel;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    public final MainViewModel create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Scope and parameters are unused because the view model takes no constructor arguments.
        return new MainViewModel();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
