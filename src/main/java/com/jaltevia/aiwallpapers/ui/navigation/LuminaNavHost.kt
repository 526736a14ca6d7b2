/*
 * Builds the app's whole navigation. LuminaNavHost waits for the onboarding flag from
 * OnboardingViewModel and then hands a start route to LuminaScaffold. LuminaScaffold owns the nav
 * controller, draws the bottom bar for the four tabs and declares every route. Screens never see
 * the controller: they get lambdas that navigate, with ids, names and tags passed through
 * Uri.encode into route strings. Tab switches go through navigateToTab, while search, category and
 * detail are pushed on top and left with popBackStack.
 */
package com.jaltevia.aiwallpapers.ui.navigation

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jaltevia.aiwallpapers.R
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.ui.screens.category.CategoryScreen
import com.jaltevia.aiwallpapers.ui.screens.detail.WallpaperDetailScreen
import com.jaltevia.aiwallpapers.ui.screens.explore.ExploreScreen
import com.jaltevia.aiwallpapers.ui.screens.favorites.FavoritesScreen
import com.jaltevia.aiwallpapers.ui.screens.home.HomeScreen
import com.jaltevia.aiwallpapers.ui.screens.onboarding.OnboardingScreen
import com.jaltevia.aiwallpapers.ui.screens.onboarding.OnboardingViewModel
import com.jaltevia.aiwallpapers.ui.screens.profile.ProfileScreen
import com.jaltevia.aiwallpapers.ui.screens.search.SearchScreen

/**
 * route is both the NavHost route and the key compared with the current destination.
 */
private data class BottomTab(val route: String, val label: String, val icon: ImageVector)

/**
 * Shows an empty dark box until the onboarding flag has loaded; the start destination is then
 * chosen once, so finishing onboarding navigates to home instead of rebuilding the graph.
 */
@Composable
fun LuminaNavHost() {
    val onboardingViewModel: OnboardingViewModel = hiltViewModel()
    val onboardingCompleted by onboardingViewModel.isOnboardingCompleted.collectAsState()
    /**
     * The value is copied to a local val so the null check can smart-cast it; a delegated property
     * cannot be smart-cast.
     */
    val completed = onboardingCompleted
    if (completed == null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0A1A))
        )
    } else {
        // remember with no keys keeps its first value. If onboarding is not yet done, the start
        // stays onboarding even after the flag becomes true, and OnboardingScreen's own navigate
        // call moves on to home.
        val startDestination = remember { if (completed) "home" else "onboarding" }
        LuminaScaffold(startDestination)
    }
}

@Composable
private fun LuminaScaffold(startDestination: String) {
    val navController = rememberNavController()
    // This state changes on every navigation, which recomposes the scaffold and updates
    // currentRoute and the bar.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // For routes with arguments this is the pattern, such as detail/{wallpaperId}, not the
    // filled-in path; it is null before the first destination is set.
    val currentRoute = backStackEntry?.destination?.route
    // The list is rebuilt on each recomposition; two labels are fixed strings and two come from
    // string resources.
    val tabs = listOf(
        BottomTab("home", "Home", Icons.Default.Home),
        BottomTab("explore", "Explore", Icons.Default.Explore),
        BottomTab("favorites", stringResource(R.string.favorites), Icons.Default.Favorite),
        BottomTab("profile", stringResource(R.string.profile), Icons.Default.Person)
    )
    // Uri.encode escapes slashes and other reserved characters, so an id containing / stays a
    // single segment of detail/{wallpaperId}.
    val openDetail: (Wallpaper) -> Unit = { wallpaper ->
        navController.navigate("detail/${Uri.encode(wallpaper.id)}")
    }

    Scaffold(
        containerColor = Color(0xFF0A0A1A),
        bottomBar = {
            // The bar shows on the four top-level routes only.
            if (tabs.any { it.route == currentRoute }) {
                NavigationBar(containerColor = Color(0xFF14142B)) {
                    // The bar shows only when currentRoute matches a tab, and the tab routes are
                    // distinct, so exactly one item is selected.
                    tabs.forEach { tab ->
                        NavigationBarItem(
                            selected = currentRoute == tab.route,
                            onClick = { navController.navigateToTab(tab.route) },
                            icon = { Icon(imageVector = tab.icon, contentDescription = null) },
                            label = { Text(text = tab.label) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = Color(0xFF7C4DFF),
                                selectedTextColor = Color(0xFF7C4DFF),
                                indicatorColor = Color(0xFF7C4DFF).copy(alpha = 0.2f),
                                unselectedIconColor = Color.Gray,
                                unselectedTextColor = Color.Gray
                            )
                        )
                    }
                }
            }
        }
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.padding(padding)
        ) {
            composable("onboarding") {
                OnboardingScreen(
                    onFinished = {
                        navController.navigate("home") {
                            // Popping onboarding inclusively makes home the bottom of the stack,
                            // which navigateToTab's popUpTo relies on; Back from home then leaves
                            // the app instead of returning to onboarding.
                            popUpTo("onboarding") { inclusive = true }
                        }
                    }
                )
            }
            composable("home") {
                // navigate("search") omits the query, so the search route's nullable argument
                // takes its default.
                HomeScreen(
                    onWallpaperClick = openDetail,
                    onSearchClick = { navController.navigate("search") }
                )
            }
            composable("explore") {
                // A category with id nature and name Deep Sea becomes category/nature/Deep%20Sea.
                // A tag containing & or = is encoded, so it cannot split the query string.
                ExploreScreen(
                    onCategoryClick = { category ->
                        navController.navigate(
                            "category/${Uri.encode(category.id)}/${Uri.encode(category.name)}"
                        )
                    },
                    onTagClick = { tag -> navController.navigate("search?query=${Uri.encode(tag)}") }
                )
            }
            composable("favorites") {
                // Going through navigateToTab gives the same stack handling and state saving as
                // tapping the Explore tab.
                FavoritesScreen(
                    onWallpaperClick = openDetail,
                    onExploreClick = { navController.navigateToTab("explore") }
                )
            }
            composable("profile") {
                ProfileScreen()
            }
            // search?query=x fills the argument and plain search leaves it null; the value reaches
            // SearchScreen as initialQuery.
            composable(
                route = "search?query={query}",
                arguments = listOf(
                    navArgument("query") {
                        type = NavType.StringType
                        // Being nullable with a null default is what lets the route be opened
                        // without the parameter.
                        nullable = true
                        defaultValue = null
                    }
                )
            ) { entry ->
                SearchScreen(
                    initialQuery = entry.arguments?.getString("query"),
                    onBack = { navController.popBackStack() },
                    onWallpaperClick = openDetail
                )
            }
            // Both path arguments are required, and their values are not handed to CategoryScreen
            // directly.
            composable(
                route = "category/{categoryId}/{categoryName}",
                arguments = listOf(
                    navArgument("categoryId") { type = NavType.StringType },
                    navArgument("categoryName") { type = NavType.StringType }
                )
            ) {
                CategoryScreen(
                    onBack = { navController.popBackStack() },
                    onWallpaperClick = openDetail
                )
            }
            composable(
                route = "detail/{wallpaperId}",
                arguments = listOf(navArgument("wallpaperId") { type = NavType.StringType })
            ) {
                // Back pops only the detail entry, returning to whichever screen opened it through
                // openDetail.
                WallpaperDetailScreen(onBack = { navController.popBackStack() })
            }
        }
    }
}

/**
 * Home stays at the bottom of the stack (it is the start, or replaced onboarding), so popping to it
 * keeps one top-level screen above it at most. The popped tab's state is saved and restored when the
 * tab is opened again, so its view model and settings survive switching tabs.
 */
private fun NavHostController.navigateToTab(route: String) {
    // From home, tapping Favorites pushes it above home. Tapping Explore then pops Favorites,
    // saving its state, and pushes Explore. Tapping Favorites again pops Explore and restores the
    // saved Favorites entry.
    navigate(route) {
        popUpTo("home") { saveState = true }
        // Together with the pop to home, this makes reselecting the current tab, or home itself,
        // add no second copy.
        launchSingleTop = true
        restoreState = true
    }
}
