#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each aar's classes on the compile classpath (the tests' own
# aars on the test classpath), makes R.java and the resource apk with the assets with Debian's
# aapt, and tells Robolectric where they are.
set -eu
t=$PWD/target; a=$t/aar
rm -rf "$a/x"; mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(); pkgs=()
for f in "$a"/test/*.aar; do
    n=$(basename "$f" .aar); d=$a/x/$n; out=$t/test-classes
    mkdir -p "$d"; (cd "$d" && jar xf "$f")
    if [ -e "$a/main/$n.aar" ]; then
        out=$t/classes
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && (cd "$out" && jar xf "$j")
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.miterix.geographyclassixandx
END
