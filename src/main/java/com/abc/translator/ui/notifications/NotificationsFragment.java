/*
 * Runs a camera screen that shows a live preview, saves photos to a local folder, and passes
 * either a photo or a picked gallery image on to the image screen as a uri string. The language
 * labels mirror the source and target choices held in the activity's HomeViewModel, and tapping a
 * label opens the language picker with "from" or "to". Once the camera permission is present, the
 * preview and the capture use case are bound to the view's lifecycle. binding is made in
 * onCreateView, and the executor and output folder in onViewCreated, each time a view is created.
 */
package com.abc.translator.ui.notifications;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.abc.translator.R;
import com.abc.translator.databinding.FragmentNotificationsBinding;
import com.abc.translator.repository.SelectedLangItem;
import com.abc.translator.ui.home.HomeViewModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera screen: preview, capture, gallery pick, flash toggle and language controls. Starting the camera depends
 * on the CAMERA permission.
 */
public final class NotificationsFragment extends Fragment {

    /**
     * Only the first entry is checked, by hasCameraPermission.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    /**
     * Null until startCamera has bound the camera; takePhoto does nothing while it is null.
     */
    public ImageCapture imageCapture;
    /**
     * Set by startCamera; the flash button changes the torch only once this is set.
     */
    public Camera camera;
    public File outputDirectory;
    public ExecutorService cameraExecutor;
    public FragmentNotificationsBinding binding;
    /**
     * The back camera, used for the bind in startCamera.
     */
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

    public final ActivityResultLauncher<String> requestCameraPermission;
    public final ActivityResultLauncher<String> pickImageLauncher;

    /**
     * Both launchers are registered during construction, since the Activity Result API requires
     * registration before the fragment is created.
     */
    public NotificationsFragment() {
        this.requestCameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                startCamera();
            } else {
                Toast.makeText(getContext(), "Camera permission denied!", Toast.LENGTH_SHORT).show();
            }
        });
        // GetContent returns null when the picker is left without a choice, and navigateWithUri
        // answers that with its toast.
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::navigateWithUri);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // A new binding is made for each view and cleared in onDestroyView.
        this.binding = FragmentNotificationsBinding.inflate(inflater, group, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the view was created, the executor is shut down: queued tasks still run, but no new
        // ones are accepted.
        if (cameraExecutor != null) {
           cameraExecutor.shutdown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // startCamera and navigateWithUri check binding, so after this they do nothing or only
        // show the toast. The view's executor is shut down with it; the next view makes its own.
        this.binding = null;
        if (cameraExecutor != null) {
           cameraExecutor.shutdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The gallery button and label are enabled again on every resume, after a pick has
        // disabled them.
        binding.btnGallery.setEnabled(true);
        binding.galleryLabel.setEnabled(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasCameraPermission()) {
           startCamera();
        } else {
           // The result goes to the permission callback set up in the constructor.
           requestCameraPermission.launch(Manifest.permission.CAMERA);
        }

        // Tapping capture does nothing until startCamera has set imageCapture.
        binding.cameraCaptureButton.setOnClickListener(v -> takePhoto());
        // The languages are Home's own stored choice, which the picker changes in Home's modes.
        HomeViewModel viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Each observer rewrites its label on every change while the view is active; a null item
        // leaves the label as it was.
        viewModel.getHomeFrom().observe(getViewLifecycleOwner(), item -> showLanguage(binding.sourceText, item));
        viewModel.getHomeTo().observe(getViewLifecycleOwner(), item -> showLanguage(binding.targetText, item));
        binding.sourceText.setOnClickListener(v -> pickLanguage("from"));
        binding.targetText.setOnClickListener(v -> pickLanguage("to"));
        // One listener serves both the label and the button. It disables both before opening the
        // picker, so the picker cannot be opened twice before onResume enables them again.
        View.OnClickListener pickImage = v -> {
            binding.btnGallery.setEnabled(false);
            binding.galleryLabel.setEnabled(false);
            pickImageLauncher.launch("image/*");
        };
        binding.galleryLabel.setOnClickListener(pickImage);
        binding.btnGallery.setOnClickListener(pickImage);
        // A one-element array lets the lambda flip a flag it has captured; the flag starts as off
        // with each new view.
        boolean[] torchOn = {false};
        binding.btnFlash.setOnClickListener(v -> {
            torchOn[0] = !torchOn[0];
            if (camera != null) {
                camera.getCameraControl().enableTorch(torchOn[0]);
            }
        });

        // Photos go to a folder in the first external media directory, else to the internal files directory
        Context context = requireContext();
        File directory;
        File[] externalMediaDirs = context.getExternalMediaDirs();
        // getExternalMediaDirs can hold null for storage that is not available, so the first entry
        // is checked as well as the array's length.
        if (externalMediaDirs.length > 0 && externalMediaDirs[0] != null) {
           directory = new File(externalMediaDirs[0], getString(R.string.app_name));
           // The result of mkdirs is not checked here; the exists check below catches a folder
           // that could not be made.
           directory.mkdirs();
        } else {
           directory = null;
        }

        // Example: with no external media directory, directory stays null and photos are saved in
        // getFilesDir().
        if (directory == null || !directory.exists()) {
           directory = context.getFilesDir();
        }

        this.outputDirectory = directory;
        // A single worker thread, shut down in onDestroyView.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
    }

    public final void startCamera() {
        if (binding != null) {
            Context context = requireContext();
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(context);
            // The listener runs on the main thread once the provider is ready, and the view may
            // have been destroyed by then, so binding is checked again.
            providerFuture.addListener(() -> {
                if (binding == null) {
                    return;
                }
                try {
                    ProcessCameraProvider provider = providerFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                    imageCapture = new ImageCapture.Builder().build();
                    // unbindAll runs first, so only this preview and this capture use case stay
                    // bound to the camera.
                    provider.unbindAll();
                    // Bound to the view's lifecycle, so the camera is released when the view goes
                    // away.
                    camera = provider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageCapture);
                } catch (Exception e) {
                    // A failure while getting or binding the provider is only logged; imageCapture
                    // may already be set while camera keeps its earlier value.
                    Log.e("NotificationsFragment", "Camera could not start", e);
                }
            }, ContextCompat.getMainExecutor(context));
        }
    }

    /**
     * Saves a photo into outputDirectory and hands its uri on; nothing happens before the camera
     * is bound.
     */
    public final void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        // The file name is the current time in milliseconds with a .jpg suffix.
        File photoFile = new File(outputDirectory, System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                ContextCompat.getMainExecutor(requireContext()), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        // If the view was destroyed while the photo was saving, navigateWithUri
                        // shows its toast instead of navigating.
                        navigateWithUri(Uri.fromFile(photoFile));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        // A failed capture is only logged, and the user sees no message.
                        Log.e("NotificationsFragment", "Photo capture failed", e);
                    }
                });
    }

    private static void showLanguage(TextView view, SelectedLangItem item) {
        if (item != null) {
            // An auto item shows "Auto Detect" rather than its language.
            view.setText(item.isAuto() ? "Auto Detect" : item.getLanguage());
        }
    }

    public final void pickLanguage(String type) {
        Bundle bundle = new Bundle();
        // The picker receives "from" or "to" under "type", which tells it which of the two choices
        // to change.
        bundle.putString("type", type);
        NavHostFragment.findNavController(this).navigate(R.id.action_navigation_notifications_to_languageFragment2, bundle);
    }

    public final void navigateWithUri(Uri uri) {
        // A null uri and a destroyed view both lead to the toast, so a late result never navigates
        // from a fragment that has no view.
        if (uri != null && this.binding != null) {
            Bundle bundle = new Bundle();
            // The uri is passed as a string under "uri"; file photos and gallery content uris both
            // go this way.
            bundle.putString("uri", uri.toString());
            NavHostFragment.findNavController(this).navigate(R.id.action_navigation_notifications_to_imageFragment, bundle);
        } else {
            Toast.makeText(getContext(), "No photo selected!", Toast.LENGTH_SHORT).show();
        }
    }

    public final boolean hasCameraPermission() {
        String permission = REQUIRED_PERMISSIONS[0];
        Context context = getContext();
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
