/*
 * Builds a new TabSwitchInsertAdViewModel for each request. ViewModelModule registers it as a
 * factory definition, and invoke is the untyped entry point that forwards Koin's arguments to
 * create.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.jallenia.wifi.ui.main.TabSwitchInsertAdViewModel;

public final class TabSwitchInsertAdViewModelFactory extends Lambda implements Function2 {
    public static final TabSwitchInsertAdViewModelFactory INSTANCE = new TabSwitchInsertAdViewModelFactory();

    public TabSwitchInsertAdViewModelFactory() {
        super(2);
    }

    public final TabSwitchInsertAdViewModel create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No dependency is resolved from the scope, and any parameters passed at lookup are
        // dropped.
        return new TabSwitchInsertAdViewModel();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
