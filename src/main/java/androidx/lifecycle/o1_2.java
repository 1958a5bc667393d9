package androidx.lifecycle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App code that R8 merged into one completion listener class; the kind picks the branch. 12 is the
 * Google sign-out of the home screen's logout, which goes on without waiting for it: nothing is
 * left to do when it completes.
 */
public final class o1_2 implements OnCompleteListener<Void> {
    public final int kind;

    public o1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
