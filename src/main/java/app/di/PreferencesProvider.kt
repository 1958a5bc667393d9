package app.di

import android.app.Application
import dagger.internal.Preconditions
import javax.inject.Provider
import od.TokenStore

class PreferencesProvider(
  owner: Any,
  @JvmField val source: Provider<*>,
  @JvmField val case: Int,
) : Provider<Any?> {
  override fun get(): Any? {
    when (case) {
      0 -> {
        // Mode 0 is private mode for the "Preferences" file.
        val a = (source.get() as Application).getSharedPreferences("Preferences", 0)
        // The holder keeps the editor made here, and the file it reads. Edits only persist after
        // commit or apply.
        val pb = TokenStore(0)
        pb.prefs = a
        pb.editor = a.edit()
        val instance = pb
        return instance
      }
      else -> {
        // Other cases return the Application itself.
        val a = (source.get() as Application)
        Preconditions.checkNotNull(a)
        val instance = a
        return instance
      }
    }
  }
}
