package app.ui.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.DetailClickListener;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.languages.Languages;

import java.util.List;

import media.viewmodel.MediaRepository;

/**
 * Grid of the languages of the library (LanguagesFragment). Tapping one opens the dialog of its
 * titles (DetailClickListener case 1): the tapped language's id goes into networkId, which the
 * dialog's list follows page by page.
 */
public final class NetworkListAdapter extends RecyclerView.Adapter<NetworkListAdapter.NetworkViewHolder> {

    // The screen the grid is on, set with the list; the dialogs open on it.
    public Context context;
    public final MediaRepository repository;
    // The id of the language whose titles the dialog lists.
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public List<Languages> networks;

    public NetworkListAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang, parent, false);
        return new NetworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
        Languages language = networks.get(position);
        holder.name.setText(language.getName());
        holder.itemView.setOnClickListener(new DetailClickListener(1, holder, language));
    }

    @Override
    public int getItemCount() {
        // No rows until the list arrives.
        return networks != null ? networks.size() : 0;
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final NetworkListAdapter outer = NetworkListAdapter.this;
        public final ImageView flag;
        public final TextView name;

        public NetworkViewHolder(@NonNull View view) {
            super(view);
            this.flag = view.findViewById(R.id.flagImage);
            this.name = view.findViewById(R.id.nameText);
        }
    }
}
