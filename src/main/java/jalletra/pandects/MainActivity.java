/*
 * Shows a top category list, a bottom option list and a background taken from category ids.
 * start() puts a label and a page id into the launch intent; onCreate reads them, sets the layout,
 * binds views, styles buttons, wires clicks and fills the screen. populateViews routes the view
 * model's two lists to the adapters through observers and sends one SessionConfig through
 * EventUploader.
 */
package jalletra.pandects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.merge.fun.avatar.R;

import app.avatar.AvatarCategoryAdapter;
import app.avatar.AvatarOptionAdapter;

import base.BaseActivity;

import strings.StringLookup;

import earliest.wintrous.SessionConfig;

import privenex.ectomy.gaolage.AvatarListViewModel;

import meltaTor.EventUploader;

import soltaNix.BitmapLoader;
import util.MathUtils;

import norbeVex.StyleResolver;

import model.AvatarCategory;
import model.AvatarOption;

import java.util.List;

public class MainActivity extends BaseActivity {

    public String label = "";
    public int pageId;

    public RelativeLayout backgroundLayout;
    public TextView subtitleText;

    public TextView headerText;
    public TextView countText;
    public TextView detailText;
    public TextView footerText;

    public RecyclerView topListView;
    public AvatarCategoryAdapter categoryAdapter;

    public RecyclerView bottomListView;
    public AvatarOptionAdapter optionAdapter;

    public AvatarListViewModel viewModel;
    public TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read with keys from StringLookup; these must match the keys start()
        // writes, or getStringExtra returns null.
        if (getIntent() != null) {
            label = getIntent().getStringExtra(StringLookup.lookup("", ""));
            String id = getIntent().getStringExtra(StringLookup.lookup("", ""));
            // The (int) cast truncates toward zero: a parsed 2.7 gives page 2, and anything
            // between -1 and 1, or NaN, gives 0, which the check below turns into 1.
            pageId = (int) MathUtils.parseDouble(id);
        }
        // Fall back to the first page when no page id was passed
        if (pageId == 0) {
            pageId = 1;
        }
        // The layout must be set before bindViews, because findViewById searches it. bindViews
        // must in turn come before the three calls below, which use the views and the
        // categoryAdapter it assigns.
        setContentView(R.layout.aalIaVLRmeRAA);
        bindViews();
        applyIcons(10030, StringLookup.lookup("", ""),
                StringLookup.lookup("", ""));
        setupClickListeners(StringLookup.lookup("", ""), 327226);
        populateViews(842362, 2853, 362057);
    }

    public final void populateViews(int param1, int param2, int param3) {
        // Texts are built by concatenation, so a null label from a missing extra shows as the word
        // null.
        titleText.setText(StyleResolver.getStyleName() + label);
        headerText.setText(StringLookup.lookup("", "") + pageId);
        countText.setText(BitmapLoader.getFormattedString(this, R.string.aVEMMAI,
                StringLookup.lookup("", "") + pageId,
                StringLookup.lookup("", "")));
        detailText.setText(StringLookup.lookup("", ""));
        footerText.setText(BitmapLoader.getFormattedString(this, R.string.nATLNITn));
        subtitleText.setText(StyleResolver.getStyleName() + StringLookup.lookup("", ""));
        // The view model comes from BaseActivity's getViewModel. Both observers are registered
        // before the load calls, feeding image pairs to the category adapter and text items to the
        // option adapter.
        viewModel = getViewModel(AvatarListViewModel.class);
        viewModel.imagePairs.observe(this, list -> onItemsLoaded(list));
        viewModel.textItems.observe(this, list -> onOptionsLoaded(list));
        viewModel.loadImagePairs();
        viewModel.loadTextItems();
        // One record carrying an endpoint string resource and a prefixed label goes to
        // EventUploader each time populateViews runs; it is called from onCreate, so a recreated
        // activity sends another.
        SessionConfig sp = new SessionConfig();
        sp.setEndpoint(BitmapLoader.getFormattedString(this, R.string.nmTneaEtrV));
        sp.setLabel(StringLookup.lookup("", "") + label);
        EventUploader.sendRecord(sp);
    }

    public final void setupClickListeners(String param1, int param2) {
        findViewById(R.id.ngAERlGMTVmn).setOnClickListener(v -> onCloseClicked(v));
        findViewById(R.id.nVEveLrEI).setOnClickListener(v -> onRetryClicked(v));
        // The int the category adapter reports is passed straight to applyBackground, which uses
        // it as a drawable id.
        categoryAdapter.setOptionAdapter(pos -> applyBackground(pos));
    }

    public final void onCloseClicked(View view) {
        finish();
    }

    public final void applyBackground(int iconId) {
        backgroundLayout.setBackground(BitmapLoader.getDrawable(this, iconId));
    }

    public final void bindViews() {
        backgroundLayout = findViewById(R.id.ngRratmTaMiII);
        subtitleText = findViewById(R.id.avAAVEmLm);
        titleText = findViewById(R.id.aeeVlerGa);
        headerText = findViewById(R.id.aERILiLaR);
        countText = findViewById(R.id.aMVrVliiGaV);
        detailText = findViewById(R.id.aLIerRatri);
        footerText = findViewById(R.id.aVEMMAI);

        topListView = findViewById(R.id.alvitvmveen);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two lists at once.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        topListView.setLayoutManager(manager);
        categoryAdapter = new AvatarCategoryAdapter();
        topListView.setAdapter(categoryAdapter);

        bottomListView = findViewById(R.id.aalIaVLRmeRAA);
        LinearLayoutManager bm = new LinearLayoutManager(this);
        bottomListView.setLayoutManager(bm);
        optionAdapter = new AvatarOptionAdapter();
        bottomListView.setAdapter(optionAdapter);
    }

    public final void onOptionsLoaded(List<AvatarOption> list) {
        optionAdapter.setItems(list);
    }

    public final void applyIcons(int param1, String param2, String param3) {
        findViewById(R.id.nGIvMnGTvnA).setBackground(BitmapLoader.getDrawable(this, R.mipmap.agMRnTvrRnET));
        findViewById(R.id.nattmteTt).setBackground(BitmapLoader.getDrawable(this, R.mipmap.nGIvMnGTvnA));
        findViewById(R.id.aTmnVMgvNLt).setBackground(BitmapLoader.getDrawable(this, R.mipmap.nVEveLrEI));
        findViewById(R.id.ngAERlGMTVmn).setBackground(BitmapLoader.getDrawable(this, R.mipmap.aMVrVliiGaV));
        findViewById(R.id.atEteEmTMeeMN).setBackground(BitmapLoader.getDrawable(this, R.mipmap.aiNilvAn));
        findViewById(R.id.nGVNrga).setBackground(StyleResolver.getIconDrawable());
        TextView btn1 = findViewById(R.id.nglRVtGegIm);
        btn1.setText(BitmapLoader.getFormattedString(this, R.string.nglGVvirLImAT));
        TextView btn2 = findViewById(R.id.aEvNALvVNmg);
        btn2.setText(BitmapLoader.getFormattedString(this, R.string.nglGVvirLImAT));
        btn2.setBackground(BitmapLoader.getDrawable(this, R.mipmap.nattmteTt));
        TextView btn3 = findViewById(R.id.nrgrrRr);
        btn3.setText(BitmapLoader.getFormattedString(this, R.string.aEnLGRG));
    }

    public final void onRetryClicked(View view) {
        // Retry does not reload the lists; it shows the same string resource that populateViews
        // puts in footerText.
        showMessage(BitmapLoader.getFormattedString(this, R.string.nATLNITn));
    }

    public final void onItemsLoaded(List<AvatarCategory> list) {
        categoryAdapter.setCategories(list);
        // Expects a non-empty list: the first category's id sets the initial background, and an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        backgroundLayout.setBackground(BitmapLoader.getDrawable(this, list.get(0).getId()));
    }

    public static void start(Context context, String label, String pageId) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringLookup.lookup("", ""), label);
        intent.putExtra(StringLookup.lookup("", ""), pageId);
        context.startActivity(intent);
    }
}
