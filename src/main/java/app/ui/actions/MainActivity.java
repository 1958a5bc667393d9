package app.ui.actions;

import androidx.appcompat.app.AppCompatActivity;
import com.seldelio.plus.di.Injectable;

/**
 * A screen the app's component registers under this class; the component injects nothing
 * into it.
 */
public class MainActivity extends AppCompatActivity implements Injectable {
}
