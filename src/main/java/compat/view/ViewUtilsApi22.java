/*
 * Maps a matrix between a view and the global coordinate space through the API 29 View methods in
 * MatrixApi29. Each of the two transform methods has its own static flag. After the first
 * NoSuchMethodError that flag turns off, and from then on the call returns without touching
 * matrix.
 */
package compat.view;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ViewUtilsApi22 extends ViewUtilsApi19 {

	public static boolean canSetAnimationMatrix = true;
	public static boolean canTransformMatrix = true;

	@SuppressLint("NewApi")
	public void transformMatrixToGlobal(@NonNull View v, @NonNull Matrix matrix) {
		// canSetAnimationMatrix gates only transformMatrixToGlobal, and once it is cleared matrix
		// comes back unchanged.
		if (canSetAnimationMatrix) {
			try {
				MatrixApi29.transformMatrixToGlobal(v, matrix);
			} catch (NoSuchMethodError e) {
				canSetAnimationMatrix = false;
			}
		}
	}

	@SuppressLint("NewApi")
	public void transformMatrixToLocal(@NonNull View v, @NonNull Matrix matrix) {
		// canTransformMatrix gates only transformMatrixToLocal, independently of the global case.
		if (canTransformMatrix) {
			try {
				MatrixApi29.transformMatrixToLocal(v, matrix);
			} catch (NoSuchMethodError e) {
				canTransformMatrix = false;
			}
		}
	}

	@RequiresApi(29)
	public static final class MatrixApi29 {

		public static void setAnimationMatrix(View v, Matrix matrix) {
			v.setAnimationMatrix(matrix);
		}

		public static void transformMatrixToGlobal(View v, Matrix matrix) {
			v.transformMatrixToGlobal(matrix);
		}

		public static void transformMatrixToLocal(View v, Matrix matrix) {
			v.transformMatrixToLocal(matrix);
		}
	}
}
