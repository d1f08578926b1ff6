#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies, puts their classes on the
# class paths, makes them readable for Debian's aapt 1, and links the app's resources with theirs into
# R classes and the resources .ap_ that Robolectric loads.
# Arguments: <project base dir> <build dir> <extra app packages, colon separated>
set -euo pipefail
base=$1; build=$2; extra_app=$3
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# A test-only copy of an AAR that is also a main dependency is dropped.
for f in "$build"/aar/test/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$build/aar/main/$(basename "$f")" ] && rm -f "$f"
done

sanitize() { # rewrites aapt2-era resource syntax that aapt 1 can't read
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[a-z|]+" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[a-z|]+"[[:space:]]*/>#<attr name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
}

unpack() { # <scope>: unzips each AAR once per content (md5)
  local scope=$1 f name sum dir
  mkdir -p "$build/aar/$scope/x"
  for f in "$build"/aar/"$scope"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); sum=$(md5sum "$f" | cut -d' ' -f1); dir="$build/aar/$scope/x/$name"
    if [ "$(cat "$dir/.md5" 2>/dev/null)" != "$sum" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"; sanitize "$dir/res"; echo "$sum" > "$dir/.md5"
    fi
  done
  for dir in "$build"/aar/"$scope"/x/*; do # drops unpacked AARs that are no longer dependencies
    [ -e "$dir" ] || continue
    [ -e "$build/aar/$scope/$(basename "$dir").aar" ] || rm -rf "$dir"
  done
}
unpack main; unpack test

classes() { # <scope> <target dir>: library classes go into the class output folder
  local scope=$1 out=$2 stamp sig dir j
  stamp="$build/aar/$scope/.classes"
  sig=$(cat "$build"/aar/"$scope"/x/*/.md5 2>/dev/null | md5sum | cut -d' ' -f1)
  if [ "$(cat "$stamp" 2>/dev/null)" != "$sig" ] || [ ! -d "$out" ]; then
    rm -rf "$out"; mkdir -p "$out"
    for dir in "$build"/aar/"$scope"/x/*; do
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF'
      done
    done
    echo "$sig" > "$stamp"
  fi
}
classes main "$build/classes"; classes test "$build/test-classes"

# aapt: the app's resources first, then every AAR's; assets from the app and the AARs together.
args=(-S "$base/src/main/res"); pkgs=()
rm -rf "$build/robolectric/assets"; mkdir -p "$build/robolectric/assets" "$build/generated-sources/aapt"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$build/robolectric/assets/"
for dir in "$build"/aar/main/x/* "$build"/aar/test/x/*; do
  [ -d "$dir" ] || continue
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$build/robolectric/assets/"
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" "$extra_app" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$build/robolectric/assets" -I "$framework" \
  -J "$build/generated-sources/aapt" --extra-packages "$extra" \
  -F "$build/robolectric/resources.ap_"
