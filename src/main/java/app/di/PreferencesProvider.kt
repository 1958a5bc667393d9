package app.di

import android.app.Application
import guard.Guards
import inject.Provider
import inject.ProviderInput
import prefs.PreferencesEditorHolder

class PreferencesProvider(
  owner: Any,
  @JvmField val source: ProviderInput,
  @JvmField val case: Int,
) : Provider {
  override fun get(): Any? {
    when (case) {
      0 -> {
        // Mode 0 is private mode for the "Preferences" file.
        val a = (source.instance as Application).getSharedPreferences("Preferences", 0)
        // The holder keeps the editor made here. Edits only persist after commit or apply.
        val pb = PreferencesEditorHolder(0)
        pb.editor = a.edit()

        val instance = pb
        return instance
      }
      else -> {
        // Other cases return the Application itself.
        val a = (source.instance as Application)
        Guards.checkNotNull(a)

        val instance = a
        return instance
      }
    }
  }
}
