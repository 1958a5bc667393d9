package app.player.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The player screen as the merged listeners of its views name it (SeldeLioMainPlayer is one).
 */
public abstract class PlayerBinding extends AppCompatActivity {
}
