package com.abc.translator.ui.notifications;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.c0_2;

import helpers.NavigationLookup;
import helpers.TransformExecutor;

import camerascreen.CameraInitializer;
import camerascreen.ClickListener;
import camerascreen.NotificationsArgs;
import camerascreen.PermissionCallbacks;
import camerascreen.StatusCallback;

import futures.CameraSelectorHolder;
import futures.FunctionAdapter;

import navigation.ArgsLazy;
import navigation.NavigationHolder;

import common.LazyValue;

import asyncutil.FutureKt;

import runtime.CoroutineLauncher;
import runtime.LazyFactory;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.InterstitialCallback;
import adapters.ObserverAdapter;

import ads.InterstitialAds;

import binding.NotificationsBinding;

import concurrent.ProviderFuture;

import reflect.ClassReferences;
import reflect.RefHolder;

import callbacks.CameraHolder;
import callbacks.CameraInitTask;

import checks.NullChecks;

import camera.CameraProviderHolder;
import camera.LensSelector;
import camera.PhotoCapture;

import viewmodel.AppViewModel;

import dispatch.CoroutineDispatchers;

import contracts.ResultContract;

import contextutil.ContextHelper;

import listeners.CameraReadyListener;

import providers.OwnerLambda;
import providers.ViewModelInitializer;

import toggles.ToggleClickListener;

/**
 * Camera screen: preview, capture, gallery pick and language controls. Starting the camera depends
 * on the CAMERA permission.
 */
public final class NotificationsFragment extends Fragment {

    /**
     * hasCameraPermission checks only index 0.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    public PhotoCapture imageCapture;
    public File outputDirectory;
    public ExecutorService cameraExecutor;
    public NotificationsBinding binding;
    public LensSelector cameraSelector;

    public final LazyValue viewModelLazy;
    public final ActivityResultLauncher requestCameraPermission;
    public final ActivityResultLauncher pickImageLauncher;

    public final ArgsLazy argsLazy;
    public String source;

    public NotificationsFragment() {
        OwnerLambda ownerLambda = new OwnerLambda(18, this);
        this.viewModelLazy = LazyFactory.create(3, new ViewModelInitializer(this, ownerLambda, 9));
        ResultContract permissionContract = new ResultContract(1);
        // Both launchers are created once per instance, in the constructor, before any lifecycle
        // callback runs.
        this.requestCameraPermission = R(new PermissionCallbacks(this, 0), permissionContract);
        ResultContract pickContract = new ResultContract(0);
        this.pickImageLauncher = R(new PermissionCallbacks(this, 1), pickContract);
        this.argsLazy = new ArgsLazy(ClassReferences.of(NotificationsArgs.class), new OwnerLambda(19, this));
        this.source = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArgsLazy argsLazy = this.argsLazy;
        // String.valueOf means source is never null. A missing "from" gives "null", which does not
        // match "remoteDash".
        this.source = String.valueOf(((NotificationsArgs) argsLazy.getValue()).getFrom());
        NotificationsArgs args = (NotificationsArgs) argsLazy.getValue();
        // The arguments are copied into a bundle that is cleared right away
        Bundle argsBundle = new Bundle();
        HashMap arguments = args.arguments;
        argsBundle.putString("from", arguments.containsKey("from") ? (String) arguments.get("from") : "abc");
        argsBundle.clear();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        NullChecks.requireParameter(inflater, "inflater");
        View view = inflater.inflate(2131492936, group, false);
        // id is moved forward before each lookup, so on failure it holds the first required view
        // that was not found. The two ConstraintLayouts and the ProgressBar are checked for
        // presence but not kept in the binding.
        int id = 2131296412;
        ImageButton imageButton = (ImageButton) com.bumptech.glide.d_2.e(view, 2131296412);
        if (imageButton != null) {
           id = 2131296425;
           ImageView firstImage = (ImageView) com.bumptech.glide.d_2.e(view, 2131296425);
           if (firstImage != null) {
              id = 2131296426;
              ImageView secondImage = (ImageView) com.bumptech.glide.d_2.e(view, 2131296426);
              if (secondImage != null) {
                 id = 2131296440;
                 ImageView thirdImage = (ImageView) com.bumptech.glide.d_2.e(view, 2131296440);
                 if (thirdImage != null) {
                    id = 2131296449;
                    ImageView fourthImage = (ImageView) com.bumptech.glide.d_2.e(view, 2131296449);
                    if (fourthImage != null) {
                       id = 2131296487;
                       if ((ConstraintLayout) com.bumptech.glide.d_2.e(view, 2131296487) != null) {
                          id = 2131296695;
                          TextView firstText = (TextView) com.bumptech.glide.d_2.e(view, 2131296695);
                          if (firstText != null) {
                             id = 2131296696;
                             TextView secondText = (TextView) com.bumptech.glide.d_2.e(view, 2131296696);
                             if (secondText != null) {
                                id = 2131296718;
                                if ((ConstraintLayout) com.bumptech.glide.d_2.e(view, 2131296718) != null) {
                                   id = 2131296841;
                                   if ((ProgressBar) com.bumptech.glide.d_2.e(view, 2131296841) != null) {
                                      id = 2131297094;
                                      View firstView = com.bumptech.glide.d_2.e(view, 2131297094);
                                      if (firstView != null) {
                                         id = 2131297095;
                                         View secondView = com.bumptech.glide.d_2.e(view, 2131297095);
                                         if (secondView != null) {
                                            id = 2131297096;
                                            View thirdView = com.bumptech.glide.d_2.e(view, 2131297096);
                                            if (thirdView != null) {
                                               id = 2131297101;
                                               PreviewView previewView = (PreviewView) com.bumptech.glide.d_2.e(view, 2131297101);
                                               if (previewView != null) {
                                                  ConstraintLayout root = (ConstraintLayout) view;
                                                  this.binding = new NotificationsBinding(root, imageButton, firstImage,
                                                          secondImage, thirdImage, fourthImage, firstText, secondText,
                                                          firstView, secondView, thirdView, previewView);
                                                  NullChecks.requireExpression(root, "binding.root");
                                                  return root;
                                               }
                                            }
                                         }
                                      }
                                   }
                                }
                             }
                          }
                       }
                    }
                 }
              }
           }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // If O ran, the executor is shut down: queued tasks still run, but no new ones are
        // accepted. If O never ran, cameraExecutor is still null and CameraInitializer is launched
        // on the background dispatcher instead.
        F0 = true;
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
           executorService.shutdown();
        } else {
           System.out.println("myVariable is not initialized");
           CoroutineLauncher.launch(com.bumptech.glide.c_2.a(CoroutineDispatchers.background), null,
                   new CameraInitializer(this, null), 3);
        }
    }

    @Override
    public final void onDestroyView() {
        F0 = true;
        // startCamera and navigateWithUri check binding, so after this they do nothing or only
        // show the toast.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // The gallery button and label are enabled again on every resume. This throws if the view
        // is absent.
        F0 = true;
        NotificationsBinding galleryBinding = this.binding;
        NullChecks.checkNotNull(galleryBinding);
        galleryBinding.galleryButton.setEnabled(true);
        NotificationsBinding labelBinding = this.binding;
        NullChecks.checkNotNull(labelBinding);
        labelBinding.galleryLabel.setEnabled(true);
    }

    @Override
    public final void O(View view) {
        NullChecks.requireParameter(view, "view");
        // Arriving from remoteDash tracks and shows the interstitial. This branch neither starts
        // the camera nor asks for permission.
        boolean fromRemoteDash = NullChecks.areEqual(this.source, "remoteDash");
        LazyValue viewModelLazy = this.viewModelLazy;
        if (fromRemoteDash) {
           ((AppViewModel) viewModelLazy.getValue()).adTracker.track("camera_inter");
           InterstitialAds.show(S(), new InterstitialCallback(2, this), "camera_inter");
        } else if (hasCameraPermission()) {
           startCamera();
        } else {
           // The result goes to PermissionCallbacks(this, 0), set up in the constructor.
           requestCameraPermission.launch("android.permission.CAMERA");
        }

        // Cleared so a recreated view skips the interstitial branch.
        this.source = "";
        NotificationsBinding captureBinding = this.binding;
        NullChecks.checkNotNull(captureBinding);
        ClickListener captureListener = new ClickListener(this, 0);
        captureBinding.captureButton.setOnClickListener(captureListener);
        c0_2 cameraStatus = ((AppViewModel) viewModelLazy.getValue()).cameraStatus;
        g1_2 statusOwner = s();
        StatusCallback statusCallback = new StatusCallback(this, 0);
        cameraStatus.e(statusOwner, new ObserverAdapter(9, statusCallback));
        c0_2 cameraResult = ((AppViewModel) viewModelLazy.getValue()).cameraResult;
        g1_2 resultOwner = s();
        StatusCallback resultCallback = new StatusCallback(this, 1);
        cameraResult.e(resultOwner, new ObserverAdapter(9, resultCallback));
        NotificationsBinding sourceBinding = this.binding;
        NullChecks.checkNotNull(sourceBinding);
        ClickListener sourceListener = new ClickListener(this, 1);
        sourceBinding.sourceText.setOnClickListener(sourceListener);
        NotificationsBinding targetBinding = this.binding;
        NullChecks.checkNotNull(targetBinding);
        ClickListener targetListener = new ClickListener(this, 2);
        targetBinding.targetText.setOnClickListener(targetListener);
        NotificationsBinding optionBinding = this.binding;
        NullChecks.checkNotNull(optionBinding);
        ClickListener optionListener = new ClickListener(this, 3);
        optionBinding.optionButton.setOnClickListener(optionListener);
        NotificationsBinding labelBinding = this.binding;
        NullChecks.checkNotNull(labelBinding);
        ClickListener labelListener = new ClickListener(this, 4);
        labelBinding.galleryLabel.setOnClickListener(labelListener);
        NotificationsBinding galleryBinding = this.binding;
        NullChecks.checkNotNull(galleryBinding);
        ClickListener galleryListener = new ClickListener(this, 5);
        galleryBinding.galleryButton.setOnClickListener(galleryListener);
        // The toggle state is new on every view creation, so it does not survive a view being
        // recreated.
        RefHolder toggleState = new RefHolder();
        NotificationsBinding toggleBinding = this.binding;
        NullChecks.checkNotNull(toggleBinding);
        ToggleClickListener toggleListener = new ToggleClickListener(toggleState, 1, this);
        toggleBinding.toggleButton.setOnClickListener(toggleListener);

        // Photos go to a folder in the first external media directory, else to the internal files directory
        Context context = k();
        File filesDir = null;
        File directory;
        if (context != null) {
           File[] externalMediaDirs = context.getExternalMediaDirs();
           if (externalMediaDirs != null) {
              File mediaDir;
              // An empty array is treated the same as having no external media directory.
              if (externalMediaDirs.length == 0) {
                 mediaDir = null;
              } else {
                 mediaDir = externalMediaDirs[0];
              }
              if (mediaDir != null) {
                 // The result of mkdirs is ignored. The exists check below decides whether this
                 // directory is used.
                 directory = new File(mediaDir, q().getString(2131951650));
                 directory.mkdirs();
              } else {
                 directory = null;
              }
           } else {
              directory = null;
           }
        } else {
           directory = null;
        }

        // Falls back to the internal files directory when there is no external directory or it
        // could not be created.
        if (directory == null || !directory.exists()) {
           Context fallbackContext = k();
           if (fallbackContext != null) {
              filesDir = fallbackContext.getFilesDir();
           }
           // Throws if there is no context at this point.
           NullChecks.checkNotNull(filesDir);
           directory = filesDir;
        }

        this.outputDirectory = directory;
        // A single worker thread, shut down in onDestroy.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Does nothing while the view is absent.
     */
    public final void startCamera() {
        if (binding != null) {
            Context context = n();
            CameraSelectorHolder cameraSelectorHolder;
            if (context != null) {
                ProcessCameraProvider provider = ProcessCameraProvider.f;
                ProviderFuture initFuture;
                // Under the provider's lock, the cached init future is created at most once and
                // then shared by later calls.
                synchronized (provider.a) {
                    initFuture = provider.b;
                    if (initFuture == null) {
                        CameraProviderHolder cameraProviderHolder = new CameraProviderHolder(context);
                        initFuture = com.bumptech.glide.d_2.g(new CameraInitTask(provider, 7, cameraProviderHolder));
                        provider.b = initFuture;
                    }
                }
                CameraHolder cameraHolder = new CameraHolder(11, context);
                TransformExecutor executor = com.bumptech.glide.e_2.l();
                cameraSelectorHolder = FutureKt.transform(initFuture, new FunctionAdapter(cameraHolder), executor);
            } else {
                cameraSelectorHolder = null;
            }

            Context context2 = n();
            if (context2 != null) {
                Executor executor = ContextHelper.getMainExecutor(context2);
                // The ready listener is added only when both the main executor and the transformed
                // future exist.
                if (executor != null && cameraSelectorHolder != null) {
                    cameraSelectorHolder.addListener(new CameraReadyListener(cameraSelectorHolder, 14, this), executor);
                }
            }
        }
    }

    public final void navigateWithUri(Uri uri) {
        // A null uri or a destroyed view shows the toast instead of navigating.
        if (uri != null && this.binding != null) {
            NavigationHolder navigationHolder = NavigationLookup.find(this);
            String string = uri.toString();
            HashMap arguments = new HashMap<>();
            if (string == null) {
                throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
            }
            // The uri is passed on as its string form under the key "uri".
            arguments.put("uri", string);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("uri")) {
                bundle.putString("uri", (String) arguments.get("uri"));
            }
            navigationHolder.navigate(2131296338, bundle, null);
        } else {
            Toast.makeText(n(), "No photo selected!", Toast.LENGTH_SHORT).show();
        }
    }

    public final boolean hasCameraPermission() {
        String permission = REQUIRED_PERMISSIONS[0];
        Context context = n();
        // 0 is PackageManager.PERMISSION_GRANTED. A null context counts as not granted.
        return context != null && ContextHelper.checkSelfPermission(context, permission) == 0;
    }
}
