/*
 * Screen that lists recipe categories and opens a filtered recipe list when one is tapped. Dagger
 * injects the image loader and the view-model factory in onAttach, and onCreate takes both view
 * models from the activity. onViewCreated wires the RecyclerView and observes the category list,
 * which is passed on together with the premium state.
 */
package com.galdatro.ui.categorie;

import app.category.list.CategoryAdapter;
import app.recipe.ui.CategoriesViewModel;
import app.categories.CategoryObserver;
import app.data.provider.ViewModelFactory;
import app.image.loader.ImageLoader;
import app.recipe.ui.RecipeListViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tunisian_groupe.tunisianrecipe.R;

import dagger.android.support.AndroidSupportInjection;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

public final class CategoriesFragment extends Fragment implements CategoryAdapter.CategoryClickListener {

	public CategoryAdapter categoryAdapter;
	public CategoriesViewModel categoriesViewModel;
	public RecipeListViewModel applicationViewModel;

	@Inject
	public ImageLoader imageService;

	@Inject
	public ViewModelFactory factory;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Injection happens here so both injected fields are set before onCreate uses the factory.
		AndroidSupportInjection.inject(this);
	}



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			// Scoping to the activity gives the same view-model instances that other fragments of
			// that activity get.
			ViewModel viewModel = ViewModelProviders.of(activity, factory).get(CategoriesViewModel.class);
			this.categoriesViewModel = (CategoriesViewModel)viewModel;
			viewModel  = ViewModelProviders.of(activity, factory).get(RecipeListViewModel.class);
			this.applicationViewModel = (RecipeListViewModel)viewModel;
		} else {
			new RuntimeException("Activity can't be null");
		}


	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LayoutInflater layoutInflater = this.getLayoutInflater();

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return layoutInflater.inflate(R.layout.categorie_fragment, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// A new adapter is made for each view, with this fragment as the click listener.
		this.categoryAdapter = new CategoryAdapter(this.imageService, this);
		RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
		recyclerView.setAdapter(this.categoryAdapter);
		// The orientation is vertical, and false keeps the layout unreversed.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
		// relayout of itself.
		recyclerView.setHasFixedSize(true);
		RecyclerView.ItemDecoration spacingDecoration = new SpacingDecoration(recyclerView);
		recyclerView.addItemDecoration(spacingDecoration);


		// Each emitted category list is handed, together with the premium state, to a new
		// CategoryObserver, which replaces the one of the previous list.
		categoriesViewModel.categoriesLiveData.observe(getViewLifecycleOwner(),new Observer<Object>(){
			@Override
			public void onChanged(Object value) {
				List categoryItems = (List) value;
				// The premium observers are tied to the fragment's lifecycle, not the view's, so
				// they outlive a destroyed view. Removing them first keeps just one
				// CategoryObserver active, and it holds the latest list.
				applicationViewModel.isPremiumLiveData.removeObservers(CategoriesFragment.this);
				applicationViewModel.isPremiumLiveData.observe(CategoriesFragment.this,new CategoryObserver(CategoriesFragment.this,categoryItems));
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onCategoryClick(int position, @NotNull String categoryId) {
		NavController navController = NavHostFragment.findNavController(this);
		Bundle bundle = new Bundle();
		// Only the category id is passed. The clicked position is not.
		bundle.putString("filter",categoryId);
		// Navigates with no options or shared-element extras, so the filtered list opens with the
		// action's default transition.
		navController.navigate(R.id.action_categoriesFragment_to_HomeListFragmentFiltered, bundle, null,null);
	}

}
